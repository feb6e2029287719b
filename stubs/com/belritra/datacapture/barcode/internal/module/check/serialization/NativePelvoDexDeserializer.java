// Stand-in for the scanning SDK's NativePelvoDexDeserializer: the native deserializer of PelvoDex (check) mode JSON. Viewed as the generic mode
// deserializer, it is that deserializer itself.
package com.belritra.datacapture.barcode.internal.module.check.serialization;

import com.belritra.datacapture.core.internal.module.serialization.NativeDataCaptureModeDeserializer;

public class NativePelvoDexDeserializer extends NativeDataCaptureModeDeserializer {
    public NativeDataCaptureModeDeserializer asDataCaptureModeDeserializer() {
        return this;
    }
}
