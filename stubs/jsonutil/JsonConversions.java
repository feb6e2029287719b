// Stand-in for a JSON helper of a renamed library package: fromObject turns maps into JSONObjects,
// collections and arrays into JSONArrays (recursively), null into JSONObject.NULL, and leaves other
// values as they are.
package jsonutil;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonConversions {
    private JsonConversions() {
    }

    public static Object fromObject(Object value) throws JSONException {
        if (value == null) {
            return JSONObject.NULL;
        } else if (value instanceof Map) {
            JSONObject object = new JSONObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                object.put(String.valueOf(entry.getKey()), fromObject(entry.getValue()));
            }
            return object;
        } else if (value instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object item : (Collection<?>) value) {
                array.put(fromObject(item));
            }
            return array;
        } else if (value.getClass().isArray()) {
            JSONArray array = new JSONArray();
            for (int i = 0; i < Array.getLength(value); i++) {
                array.put(fromObject(Array.get(value, i)));
            }
            return array;
        }
        return value;
    }
}
