// Stand-in for the scanning SDK's NativeBarcodeCaptureDeserializer: the native deserializer of barcode capture mode JSON. Viewed as the generic mode
// deserializer, it is that deserializer itself.
package com.belritra.datacapture.barcode.internal.module.serialization;

import com.belritra.datacapture.core.internal.module.serialization.NativeDataCaptureModeDeserializer;

public class NativeBarcodeCaptureDeserializer extends NativeDataCaptureModeDeserializer {
    public NativeDataCaptureModeDeserializer asDataCaptureModeDeserializer() {
        return this;
    }
}
