/*
 * Stand-in for the scanning SDK's native binding NativeSelectionType: a barcode selection type.
 */
package com.belritra.datacapture.barcode.selection.internal.module.capture;

public class NativeSelectionType {
}
