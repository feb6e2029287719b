/*
 * Stand-in for the scanning SDK's native binding NativeTapSelection: selection by tapping, whose
 * JSON form names its type.
 */
package com.belritra.datacapture.barcode.selection.internal.module.capture;

public class NativeTapSelection extends NativeSelectionType {
    public static NativeTapSelection create() {
        return new NativeTapSelection();
    }

    /** The tap selection as its selection type: itself. */
    public NativeSelectionType asSelectionType() {
        return this;
    }

    public String toJson() {
        return "{\"type\":\"tapSelection\"}";
    }
}
