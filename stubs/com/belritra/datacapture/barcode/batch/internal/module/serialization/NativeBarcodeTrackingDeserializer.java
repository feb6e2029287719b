// Stand-in for the scanning SDK's NativeBarcodeTrackingDeserializer: the native deserializer of barcode tracking (batch) mode JSON. Viewed as the generic mode
// deserializer, it is that deserializer itself.
package com.belritra.datacapture.barcode.batch.internal.module.serialization;

import com.belritra.datacapture.core.internal.module.serialization.NativeDataCaptureModeDeserializer;

public class NativeBarcodeTrackingDeserializer extends NativeDataCaptureModeDeserializer {
    public NativeDataCaptureModeDeserializer asDataCaptureModeDeserializer() {
        return this;
    }
}
