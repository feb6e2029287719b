// Stand-in for the scanning SDK's NativeBarcodeSpatialGrid: the native engine's grid of the barcodes
// a count found, by row and column. The stand-in engine recognises nothing, so it holds no state.
package com.belritra.datacapture.barcode.count.internal.module.capture;

public class NativeBarcodeSpatialGrid {
}
