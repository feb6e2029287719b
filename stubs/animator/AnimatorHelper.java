/*
 * Stand-in for the session recorder's body formatting (renamed package "animator"): a recorded
 * request or response body as the text rules match against; a JSON body is normalised to compact
 * JSON, anything else is kept as it is.
 */
package animator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AnimatorHelper {
    private AnimatorHelper() {
    }

    public static String formatBody(String body) {
        if (body == null) {
            return "";
        }
        String trimmed = body.trim();
        try {
            if (trimmed.startsWith("{")) {
                return new JSONObject(trimmed).toString();
            }
            if (trimmed.startsWith("[")) {
                return new JSONArray(trimmed).toString();
            }
        } catch (JSONException ignored) {
            // Not JSON after all: the body is matched as it is.
        }
        return body;
    }
}
