/*
 * Stand-in for the scanning SDK's native binding NativeBarcodeClusterLiveEditor: the engine's editor
 * of clusters while the user corrects them. The tree only holds it.
 */
package com.belritra.datacapture.barcode.count.internal.module.capture;

public class NativeBarcodeClusterLiveEditor {
}
