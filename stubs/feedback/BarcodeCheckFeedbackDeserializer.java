/*
 * Stand-in for the scanning SDK's barcode check feedback deserializer (renamed package "feedback"):
 * reads a check's feedback from JSON into the stand-in feedback (PelvoDexFeedbackController). It
 * reads the one key that feedback holds from JSON, "feedback" (a Feedback as FeedbackDeserializer
 * reads it; absent, none is given), and refuses any other key or text that is no JSON object.
 */
package feedback;

import app.deserializer.FeedbackDeserializer;
import app.json.JsonObject;
import com.belritra.datacapture.barcode.internal.module.check.capture.PelvoDexFeedbackController;
import java.util.Iterator;
import org.json.JSONException;
import org.json.JSONObject;

public final class BarcodeCheckFeedbackDeserializer {
    private BarcodeCheckFeedbackDeserializer() {
    }

    public static BarcodeCheckFeedback fromJson(String jsonString) throws JSONException {
        JSONObject json = new JSONObject(jsonString);
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (!key.equals("feedback")) {
                throw new IllegalArgumentException("Unknown barcode check feedback key \"" + key + "\"");
            }
        }
        JsonObject feedback = new JsonObject(jsonString).optObject(null, "feedback");
        return new PelvoDexFeedbackController(feedback == null ? null : FeedbackDeserializer.fromJson(feedback));
    }
}
