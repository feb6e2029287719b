/*
 * Stand-in for the scanning SDK's DataCaptureViewDeserializer: makes a DataCaptureView for a
 * context from its JSON description (b) and applies JSON to an existing view (a). The stand-in
 * view renders no preview, so beyond checking that the JSON parses there is nothing to apply.
 */
package com.belritra.datacapture.core.ui.serialization;

import android.content.Context;

import com.belritra.datacapture.core.ui.DataCaptureView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class DataCaptureViewDeserializer {
    private final Context context;
    private final List<Object> modeDeserializers;

    public DataCaptureViewDeserializer(Context context, List<Object> modeDeserializers) {
        this.context = context;
        this.modeDeserializers = modeDeserializers;
    }

    /** Updates the view from the JSON; malformed JSON throws JSONException. */
    public DataCaptureView a(DataCaptureView view, String json) throws JSONException {
        new JSONObject(json);
        return view;
    }

    /** Makes a view showing the context; malformed JSON throws JSONException. */
    public DataCaptureView b(ld.b_2 dataCaptureContext, String json) throws JSONException {
        new JSONObject(json);
        DataCaptureView view = new DataCaptureView(context);
        view.setDataCaptureContext(dataCaptureContext);
        return view;
    }
}
