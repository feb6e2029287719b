// Stand-in for the scanning SDK's NativeDataCaptureMode: the native engine's side of a capture mode
// (barcode capture, selection, ...). The stand-in engine recognises nothing, so it holds no state.
package com.belritra.datacapture.core.internal.sdk.capture;

public class NativeDataCaptureMode {
}
