// Stand-in for the scanning SDK's binding to a cluster of tracked barcodes of its native engine.
package com.belritra.datacapture.barcode.tracking.internal.module.data;

public class NativeCluster {
}
