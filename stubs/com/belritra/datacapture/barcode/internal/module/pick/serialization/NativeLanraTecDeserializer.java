// Stand-in for the scanning SDK's NativeLanraTecDeserializer: the native deserializer of LanraTec (pick) mode JSON. Viewed as the generic mode
// deserializer, it is that deserializer itself. It keeps the helper it is made with (the bridge's
// LanraTecDeserializer, which makes the mode's Java side) and the listener the bridge sets.
package com.belritra.datacapture.barcode.internal.module.pick.serialization;

import com.belritra.datacapture.core.internal.module.serialization.NativeDataCaptureModeDeserializer;

public class NativeLanraTecDeserializer extends NativeDataCaptureModeDeserializer {
    private final NativeLanraTecDeserializerHelper helper;
    private volatile NativeLanraTecDeserializerListener listener;

    private NativeLanraTecDeserializer(NativeLanraTecDeserializerHelper helper) {
        this.helper = helper;
    }

    public static NativeLanraTecDeserializer create(NativeLanraTecDeserializerHelper helper) {
        return new NativeLanraTecDeserializer(helper);
    }

    public void setListener(NativeLanraTecDeserializerListener listener) {
        this.listener = listener;
    }

    public NativeDataCaptureModeDeserializer asDataCaptureModeDeserializer() {
        return this;
    }
}
