// Stand-in for the scanning SDK's FrameSourceDeserializer: builds a frame source from its JSON
// description and keeps the listener it was made with. The stand-in has no camera: every frame
// source it builds is a BitmapFrameSource, which never delivers a frame. a holds the native side:
// the shared proxy cache and the native deserializer.
package com.belritra.datacapture.core.source.serialization;

import com.belritra.datacapture.core.source.BitmapFrameSource;
import com.belritra.datacapture.core.source.FrameSource;

import org.json.JSONException;
import org.json.JSONObject;

public class FrameSourceDeserializer {
    private final Object listener;
    /** The listener told of each frame source and settings made from JSON; null for none. */
    public deserialization.DeserializerListener c;
    /** The native side: the shared proxy cache and the native deserializer it maps results with. */
    public final Helper a = new Helper();

    public FrameSourceDeserializer(Object listener) {
        this.listener = listener;
    }

    /** Made with the helpers (listeners) it hands deserialized frame sources to. */
    public FrameSourceDeserializer(java.util.List<Object> helpers) {
        this.listener = helpers;
    }

    public static final class Helper {
        public final Object proxyCache = proxy.ProxyCacheHolder.proxyCache;
        public final Object nativeDeserializer =
                new com.belritra.datacapture.core.internal.module.serialization.NativeFrameSourceDeserializer();
    }

    /** Deserializes a frame source; malformed JSON throws JSONException. */
    public FrameSource a(String json) throws JSONException {
        new JSONObject(json);
        return new BitmapFrameSource();
    }
}
