// Stand-in for the scanning SDK's NativeTrackedObject: an object the native engine follows from
// frame to frame. The stand-in engine recognises nothing, so none are made by it.
package com.belritra.datacapture.barcode.batch.internal.module.data;

public class NativeTrackedObject {
}
