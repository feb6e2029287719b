// Stand-in for the scanning SDK's NativeBarcodeSelectionDeserializer: the native deserializer of barcode selection mode JSON. Viewed as the generic mode
// deserializer, it is that deserializer itself. It keeps the viewfinder deserializer and the helper
// it was made with and the listener told about what it deserializes.
package com.belritra.datacapture.barcode.selection.internal.module.serialization;

import com.belritra.datacapture.core.internal.module.serialization.NativeDataCaptureModeDeserializer;
import com.belritra.datacapture.core.internal.module.serialization.NativeViewfinderDeserializer;

public class NativeBarcodeSelectionDeserializer extends NativeDataCaptureModeDeserializer {
    private NativeViewfinderDeserializer viewfinderDeserializer;
    private Object helper;
    private Object listener;

    public static NativeBarcodeSelectionDeserializer create(NativeViewfinderDeserializer viewfinderDeserializer,
            Object helper) {
        NativeBarcodeSelectionDeserializer deserializer = new NativeBarcodeSelectionDeserializer();
        deserializer.viewfinderDeserializer = viewfinderDeserializer;
        deserializer.helper = helper;
        return deserializer;
    }

    public NativeDataCaptureModeDeserializer asDataCaptureModeDeserializer() {
        return this;
    }

    public void setListener(Object listener) {
        this.listener = listener;
    }
}
