// Stand-in for the scanning SDK's NativeBarcodeFindDeserializer: the native deserializer of barcode find mode JSON. Viewed as the generic mode
// deserializer, it is that deserializer itself.
package com.belritra.datacapture.barcode.internal.module.find.serialization;

import com.belritra.datacapture.core.internal.module.serialization.NativeDataCaptureModeDeserializer;

public class NativeBarcodeFindDeserializer extends NativeDataCaptureModeDeserializer {
    public NativeDataCaptureModeDeserializer asDataCaptureModeDeserializer() {
        return this;
    }
}
