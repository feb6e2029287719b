/*
 * Base type for objects that render themselves as a JSON string.
 */
package app.json;

import org.json.JSONException;

public abstract class JsonEncodable {
    public abstract String toJsonString() throws JSONException;
}
