// Stand-in for the scanning SDK's NativePelvoDexDeserializer: the native deserializer of PelvoDex
// (check) mode JSON. Viewed as the generic mode deserializer, it is that deserializer itself. The
// native engine is not here: the helper it was made with (the bridge's PelvoDexDeserializer) makes
// the mode and applies the JSON to it, and the listener hears that it was built.
package com.belritra.datacapture.barcode.internal.module.check.serialization;

import com.belritra.datacapture.barcode.internal.module.check.capture.NativePelvoDex;
import com.belritra.datacapture.core.internal.module.serialization.NativeDataCaptureModeDeserializer;
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext;
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue;

public class NativePelvoDexDeserializer extends NativeDataCaptureModeDeserializer {
    private final NativePelvoDexDeserializerHelper helper;
    private volatile NativePelvoDexDeserializerListener listener;

    public NativePelvoDexDeserializer() {
        this(null);
    }

    private NativePelvoDexDeserializer(NativePelvoDexDeserializerHelper helper) {
        this.helper = helper;
    }

    public static NativePelvoDexDeserializer create(NativePelvoDexDeserializerHelper helper) {
        return new NativePelvoDexDeserializer(helper);
    }

    public NativePelvoDexDeserializerHelper getHelper() {
        return helper;
    }

    public void setListener(NativePelvoDexDeserializerListener listener) {
        this.listener = listener;
    }

    public NativeDataCaptureModeDeserializer asDataCaptureModeDeserializer() {
        return this;
    }

    public NativePelvoDex pelvoDexFromJson(NativeDataCaptureContext context, NativeJsonValue json) {
        NativePelvoDex mode = helper != null ? helper.createMode(context) : new NativePelvoDex();
        NativePelvoDexDeserializerListener current = listener;
        if (current != null) {
            current.onModeDeserializationStarted(this, mode, json);
        }
        if (helper != null) {
            helper.updateModeFromJson(mode, json);
        }
        if (current != null) {
            current.onModeDeserializationFinished(this, mode, json);
        }
        return mode;
    }
}
