/*
 * Stand-in for the scanning SDK's native barcode count settings handle: here the clustering mode
 * the count mode runs with (disabled unless set).
 */
package com.belritra.datacapture.barcode.count.internal.module.capture;

import com.belritra.datacapture.core.data.ClusteringMode;

public abstract class NativeBarcodeCountSettings {
    private ClusteringMode clusteringMode = ClusteringMode.DISABLED;

    public ClusteringMode getClusteringMode() {
        return clusteringMode;
    }

    public void setClusteringMode(ClusteringMode clusteringMode) {
        this.clusteringMode = clusteringMode;
    }
}
