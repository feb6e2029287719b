// Stand-in for the scanning SDK's NativeTrackedBarcode: a barcode the native engine follows from
// frame to frame, known by its identifier. The stand-in engine recognises nothing, so none are
// made by it.
package com.belritra.datacapture.barcode.batch.internal.module.data;

public class NativeTrackedBarcode {
    private final int identifier;
    // The decoded barcode this tracked one follows; null when made without one.
    private final app.barcode.Barcode barcode;
    // Where the barcode lies in the frame, and the cluster it was grouped into (null when none).
    private com.belritra.datacapture.core.common.geometry.Quadrilateral location;
    private com.belritra.datacapture.barcode.tracking.internal.module.data.NativeCluster cluster;

    public NativeTrackedBarcode(int identifier) {
        this(identifier, null);
    }

    public NativeTrackedBarcode(int identifier, app.barcode.Barcode barcode) {
        this.identifier = identifier;
        this.barcode = barcode;
    }

    public app.barcode.Barcode getBarcode() {
        return barcode;
    }

    public int getIdentifier() {
        return identifier;
    }

    public com.belritra.datacapture.core.common.geometry.Quadrilateral getLocation() {
        return location;
    }

    public void setLocation(com.belritra.datacapture.core.common.geometry.Quadrilateral location) {
        this.location = location;
    }

    public com.belritra.datacapture.barcode.tracking.internal.module.data.NativeCluster getCluster() {
        return cluster;
    }

    public void setCluster(com.belritra.datacapture.barcode.tracking.internal.module.data.NativeCluster cluster) {
        this.cluster = cluster;
    }

    public boolean hasCluster() {
        return cluster != null;
    }
}
