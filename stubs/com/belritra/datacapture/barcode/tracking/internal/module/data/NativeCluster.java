// Stand-in for the scanning SDK's binding to a cluster of tracked barcodes of its native engine: its
// identifier, where it lies in the frame (read without a licence check) and the barcodes in it.
package com.belritra.datacapture.barcode.tracking.internal.module.data;

import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode;
import com.belritra.datacapture.core.common.geometry.Quadrilateral;
import java.util.ArrayList;
import java.util.List;

public class NativeCluster {
    private final int identifier;
    private final Quadrilateral locationIgnoringLicense;
    private final List<NativeBarcode> barcodes;

    public NativeCluster(int identifier, Quadrilateral location, List<NativeBarcode> barcodes) {
        this.identifier = identifier;
        this.locationIgnoringLicense = location;
        this.barcodes = new ArrayList<>(barcodes);
    }

    public int getIdentifier() {
        return identifier;
    }

    public Quadrilateral getLocationIgnoringLicense() {
        return locationIgnoringLicense;
    }

    public List<NativeBarcode> getBarcodes() {
        return barcodes;
    }
}
