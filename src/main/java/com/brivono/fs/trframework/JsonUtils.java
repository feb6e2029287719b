/*
 * Static helpers over org.json for the records that read server and session JSON: lookups that
 * give null (or the given default) for a missing or null key instead of throwing, puts that skip
 * null values, and parsing that gives null for text that isn't JSON. Keys may be given as enum
 * constants, which stand for their name.
 */
package com.brivono.fs.trframework;

import android.util.Base64;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class JsonUtils {

    private JsonUtils() {
    }

    // ---- keys and values

    static String keyName(Object key) {
        return (key instanceof Enum) ? ((Enum<?>) key).name() : String.valueOf(key);
    }

    /** Whether json holds a non-null value under key. */
    static boolean has(JSONObject json, Object key) {
        return json != null && key != null && json.has(keyName(key)) && !json.isNull(keyName(key));
    }

    /** Turns a value into what org.json stores: bytes as Base64, collections and maps as JSON. */
    static Object toJsonValue(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof byte[]) {
            return Base64.encodeToString((byte[]) value, Base64.NO_WRAP);
        }
        if (value instanceof JsonConvertible) {
            return ((JsonConvertible) value).toJsonObject();
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        if (value instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object element : (Collection<?>) value) {
                array.put(toJsonValue(element));
            }
            return array;
        }
        if (value instanceof Map) {
            JSONObject object = new JSONObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // A null entry stays in the map as JSON null.
                putValue(object, entry.getKey(), entry.getValue() == null ? JSONObject.NULL : entry.getValue());
            }
            return object;
        }
        return value;
    }

    /** Puts value under key; a null value or a null object puts nothing. */
    static void putValue(JSONObject json, Object key, Object value) {
        if (json == null || key == null || value == null) {
            return;
        }
        try {
            json.put(keyName(key), toJsonValue(value));
        } catch (JSONException e) {
            // Only non-finite numbers are refused; such a value is left out.
            AppLogger.logWarningException(JsonUtils.class, "putValue", e);
        }
    }

    static void put(JSONObject json, Object key, Object value) {
        putValue(json, key, value);
    }

    static void putField(JSONObject json, Object key, Object value) {
        putValue(json, key, value);
    }

    static void putJsonValue(JSONObject json, Object key, Object value) {
        putValue(json, key, value);
    }

    static void putObject(JSONObject json, Object key, Object value) {
        putValue(json, key, value);
    }

    static void safePut(JSONObject json, Object key, Object value) {
        putValue(json, key, value);
    }

    // ---- typed lookups (null when missing)

    static Object opt(JSONObject json, Object key) {
        return has(json, key) ? json.opt(keyName(key)) : null;
    }

    static String getString(JSONObject json, Object key) {
        Object value = opt(json, key);
        return (value == null) ? null : value.toString();
    }

    static String getStringOrDefault(JSONObject json, Object key, String defaultValue) {
        String value = getString(json, key);
        return (value == null) ? defaultValue : value;
    }

    static String optString(JSONObject json, Object key, String defaultValue) {
        return getStringOrDefault(json, key, defaultValue);
    }

    static String readString(JSONObject json, Object key) {
        return getString(json, key);
    }

    static String safeGetString(JSONObject json, Object key) {
        return getString(json, key);
    }

    static String safeGetStringOrDefault(JSONObject json, Object key, String defaultValue) {
        return getStringOrDefault(json, key, defaultValue);
    }

    static Long getLongValue(JSONObject json, Object key) {
        Object value = opt(json, key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof String) {
            try {
                return (long) Double.parseDouble((String) value);
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    static Integer getIntValue(JSONObject json, Object key) {
        Long value = getLongValue(json, key);
        return (value == null) ? null : value.intValue();
    }

    static Integer getInteger(JSONObject json, Object key) {
        return getIntValue(json, key);
    }

    static Double getDoubleValue(JSONObject json, Object key) {
        Object value = opt(json, key);
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof String) {
            return DoubleParser.parseDoubleOrDefault((String) value, null);
        }
        return null;
    }

    static Boolean getBoolean(JSONObject json, Object key) {
        Object value = opt(json, key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof String) {
            String text = (String) value;
            if ("true".equalsIgnoreCase(text) || "false".equalsIgnoreCase(text)) {
                return Boolean.valueOf(text);
            }
        }
        if (value instanceof Number) {
            return ((Number) value).intValue() != 0;
        }
        return null;
    }

    static Long getLong(JSONObject json, Object key) {
        return getLongValue(json, key);
    }

    static Long getLongOrDefault(JSONObject json, Object key, long defaultValue) {
        Long value = getLongValue(json, key);
        return (value == null) ? defaultValue : value;
    }

    static Long readLong(JSONObject json, Object key) {
        return getLongValue(json, key);
    }

    static long safeGetLong(JSONObject json, Object key) {
        Long value = getLongValue(json, key);
        return (value == null) ? 0L : value;
    }

    static int getInt(JSONObject json, Object key) {
        return getIntOrDefault(json, key, 0);
    }

    static int getIntOrDefault(JSONObject json, Object key, int defaultValue) {
        Integer value = getIntValue(json, key);
        return (value == null) ? defaultValue : value;
    }

    static Integer readInt(JSONObject json, Object key) {
        return getIntValue(json, key);
    }

    static int safeGetInt(JSONObject json, Object key) {
        return getIntOrDefault(json, key, 0);
    }

    static double getDouble(JSONObject json, Object key) {
        Double value = getDoubleValue(json, key);
        return (value == null) ? 0.0 : value;
    }

    static Double readDouble(JSONObject json, Object key) {
        return getDoubleValue(json, key);
    }

    static boolean optBoolean(JSONObject json, Object key, boolean defaultValue) {
        Boolean value = getBoolean(json, key);
        return (value == null) ? defaultValue : value;
    }

    static boolean safeGetBoolean(JSONObject json, Object key) {
        return optBoolean(json, key, false);
    }

    /** Bytes written as Base64 text. */
    static byte[] getBytes(JSONObject json, Object key) {
        String text = getString(json, key);
        if (text == null) {
            return null;
        }
        try {
            return Base64.decode(text, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** A server date ("2019-09-22T10:57:19.621Z", or epoch millis) as epoch millis. */
    static Long readDate(JSONObject json, Object key) {
        Object value = opt(json, key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value == null) {
            return null;
        }
        java.util.Date date = DateTimeUtil.parseUtc(DateTimeUtil.sanitizeServerDate(value.toString()));
        return (date == null) ? null : date.getTime();
    }

    static Long getTimestamp(JSONObject json, Object key) {
        return readDate(json, key);
    }

    // ---- objects and arrays

    static JSONObject getJsonObject(JSONObject json, Object key) {
        Object value = opt(json, key);
        return (value instanceof JSONObject) ? (JSONObject) value : null;
    }

    static JSONObject optJsonObject(JSONObject json, Object key) {
        return getJsonObject(json, key);
    }

    static JSONArray getJsonArray(JSONObject json, Object key) {
        Object value = opt(json, key);
        return (value instanceof JSONArray) ? (JSONArray) value : null;
    }

    static JSONArray optJsonArray(JSONObject json, Object key) {
        return getJsonArray(json, key);
    }

    static JSONArray getArray(JSONObject json, Object key) {
        return getJsonArray(json, key);
    }

    static JSONArray readArray(JSONObject json, Object key) {
        return getJsonArray(json, key);
    }

    /** The value under key when it is a type, else null. */
    static <T> T getObject(Class<T> type, JSONObject json, Object key) {
        Object value = opt(json, key);
        return type.isInstance(value) ? type.cast(value) : null;
    }

    static <T> T optObject(Class<T> type, JSONObject json, Object key) {
        return getObject(type, json, key);
    }

    /** The JSON objects of an array, in order; other entries are skipped. */
    static ArrayList<JSONObject> toJsonObjectList(JSONArray array) {
        ArrayList<JSONObject> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                if (object != null) {
                    list.add(object);
                }
            }
        }
        return list;
    }

    static ArrayList<JSONObject> toObjectList(JSONArray array) {
        return toJsonObjectList(array);
    }

    /**
     * Builds one record per JSON object of the array with the type's no-argument constructor and
     * fills it through fillFromJson.
     */
    static <T extends JsonConvertible> ArrayList<T> parseList(Class<T> type, JSONArray array) {
        ArrayList<T> list = new ArrayList<>();
        for (JSONObject object : toJsonObjectList(array)) {
            try {
                java.lang.reflect.Constructor<T> constructor = type.getDeclaredConstructor();
                constructor.setAccessible(true);
                T item = constructor.newInstance();
                item.fillFromJson(object);
                list.add(item);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(type.getName() + " has no usable no-argument constructor", e);
            }
        }
        return list;
    }

    static HashMap<String, String> toStringMap(JSONObject json) {
        HashMap<String, String> map = new HashMap<>();
        if (json != null) {
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, json.isNull(key) ? null : json.opt(key).toString());
            }
        }
        return map;
    }

    static String toJsonString(Map<String, ?> map) {
        return ((JSONObject) toJsonValue(map)).toString();
    }

    // ---- parsing

    static JSONObject parseObject(String text) {
        if (text == null) {
            return null;
        }
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            return null;
        }
    }

    static JSONObject parseJson(String text) {
        return parseObject(text);
    }

    static JSONObject parseJsonObject(String text) {
        return parseObject(text);
    }

    static JSONArray parseArray(String text) {
        if (text == null) {
            return null;
        }
        try {
            return new JSONArray(text);
        } catch (JSONException e) {
            return null;
        }
    }
}
