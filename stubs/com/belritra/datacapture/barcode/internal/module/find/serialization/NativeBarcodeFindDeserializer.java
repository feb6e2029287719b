// Stand-in for the scanning SDK's NativeBarcodeFindDeserializer: the native deserializer of barcode find mode JSON. Viewed as the generic mode
// deserializer, it is that deserializer itself. Without the native engine, updating a mode from JSON
// leaves the native mode as it is and hands it back.
package com.belritra.datacapture.barcode.internal.module.find.serialization;

import com.belritra.datacapture.barcode.internal.module.find.capture.NativeBarcodeFind;
import com.belritra.datacapture.core.internal.module.serialization.NativeDataCaptureModeDeserializer;
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue;

public class NativeBarcodeFindDeserializer extends NativeDataCaptureModeDeserializer {
    public NativeDataCaptureModeDeserializer asDataCaptureModeDeserializer() {
        return this;
    }

    public NativeBarcodeFind updateBarcodeFindFromJson(NativeBarcodeFind mode, NativeJsonValue json) {
        return mode;
    }
}
