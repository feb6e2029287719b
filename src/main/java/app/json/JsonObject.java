package app.json;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JSON object read from text, with optional reads that fall back and required reads that fail
 * on a missing or mistyped value.
 */
public final class JsonObject {
    private final JSONObject json;

    public JsonObject(String text) {
        try {
            this.json = new JSONObject(text);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Not a JSON object: " + text, e);
        }
    }

    private JsonObject(JSONObject json) {
        this.json = json;
    }

    /** The raw value under key, or null when absent or JSON null. */
    public Object read(String key) {
        Object value = json.opt(key);
        return value == JSONObject.NULL ? null : value;
    }

    public String optString(String key, String fallback) {
        Object value = read(key);
        return value instanceof String ? (String) value : fallback;
    }

    public JsonObject optObject(JsonObject fallback, String key) {
        Object value = read(key);
        return value instanceof JSONObject ? new JsonObject((JSONObject) value) : fallback;
    }

    public JsonObject requireObject(String key) {
        Object value = read(key);
        if (!(value instanceof JSONObject)) {
            throw missing(key, "an object");
        }
        return new JsonObject((JSONObject) value);
    }

    public String requireString(String key) {
        Object value = read(key);
        if (!(value instanceof String)) {
            throw missing(key, "a string");
        }
        return (String) value;
    }

    public float requireFloat(String key) {
        Object value = read(key);
        if (!(value instanceof Number)) {
            throw missing(key, "a number");
        }
        return ((Number) value).floatValue();
    }

    private static IllegalArgumentException missing(String key, String expected) {
        return new IllegalArgumentException("\"" + key + "\" must be " + expected);
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
