// Stand-in for the scanning SDK's NativeTrackedObject: an object the native engine follows from
// frame to frame, known by its identifier. The stand-in engine recognises nothing, so none are made
// by it.
package com.belritra.datacapture.barcode.batch.internal.module.data;

public class NativeTrackedObject {
    private String identifier;

    public String getIdentifier() {
        return identifier;
    }
}
