// Stand-in for the scanning SDK's NativeBarcodeCountDeserializer: the native deserializer of barcode count mode JSON. Viewed as the generic mode
// deserializer, it is that deserializer itself.
package com.belritra.datacapture.barcode.count.internal.module.serialization;

import com.belritra.datacapture.core.internal.module.serialization.NativeDataCaptureModeDeserializer;

public class NativeBarcodeCountDeserializer extends NativeDataCaptureModeDeserializer {
    public NativeDataCaptureModeDeserializer asDataCaptureModeDeserializer() {
        return this;
    }
}
