// Stand-in for the scanning SDK's FrameSourceDeserializer: builds a frame source from its JSON
// description and keeps the listener it was made with. The stand-in has no camera: every frame
// source it builds is a BitmapFrameSource, which never delivers a frame.
package com.belritra.datacapture.core.source.serialization;

import com.belritra.datacapture.core.source.BitmapFrameSource;
import com.belritra.datacapture.core.source.FrameSource;

import org.json.JSONException;
import org.json.JSONObject;

public class FrameSourceDeserializer {
    private final Object listener;

    public FrameSourceDeserializer(Object listener) {
        this.listener = listener;
    }

    /** Deserializes a frame source; malformed JSON throws JSONException. */
    public FrameSource a(String json) throws JSONException {
        new JSONObject(json);
        return new BitmapFrameSource();
    }
}
