// Stand-in for the scanning SDK's NativeBarcodeTrackingDeserializer: the native deserializer of barcode tracking (batch) mode JSON. Viewed as the generic mode
// deserializer, it is that deserializer itself. It keeps the session provider it was made with and
// the listener told about what it deserializes.
package com.belritra.datacapture.barcode.batch.internal.module.serialization;

import com.belritra.datacapture.core.internal.module.serialization.NativeDataCaptureModeDeserializer;

public class NativeBarcodeTrackingDeserializer extends NativeDataCaptureModeDeserializer {
    private Object sessionProvider;
    private Object listener;

    public static NativeBarcodeTrackingDeserializer create(Object sessionProvider) {
        NativeBarcodeTrackingDeserializer deserializer = new NativeBarcodeTrackingDeserializer();
        deserializer.sessionProvider = sessionProvider;
        return deserializer;
    }

    public NativeDataCaptureModeDeserializer asDataCaptureModeDeserializer() {
        return this;
    }

    public Object getSessionProvider() {
        return sessionProvider;
    }

    public void setListener(Object listener) {
        this.listener = listener;
    }

    public Object getListener() {
        return listener;
    }
}
