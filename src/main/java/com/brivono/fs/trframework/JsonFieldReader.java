/*
 * Field readers and writers for the device, owner and tracking records' JSON. Where its callers
 * want primitives (readInt, readBoolean, readTimestamp, the get* with a default) a missing key
 * gives 0, false or the default; the boxed readers give null. The work is JsonUtils'.
 */
package com.brivono.fs.trframework;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

final class JsonFieldReader {

    private JsonFieldReader() {
    }

    // ---- writing

    static void putField(JSONObject json, Object key, Object value) {
        JsonUtils.putValue(json, key, value);
    }

    static void put(JSONObject json, Object key, Object value) {
        JsonUtils.putValue(json, key, value);
    }

    static JSONObject toJsonMap(HashMap<String, String> map) {
        JSONObject json = new JSONObject();
        if (map != null) {
            for (java.util.Map.Entry<String, String> entry : map.entrySet()) {
                JsonUtils.putValue(json, entry.getKey(), entry.getValue());
            }
        }
        return json;
    }

    // ---- reading

    static String readString(JSONObject json, Object key) {
        return JsonUtils.getString(json, key);
    }

    static String getString(JSONObject json, Object key, String defaultValue) {
        return JsonUtils.getStringOrDefault(json, key, defaultValue);
    }

    static byte[] readBytes(JSONObject json, Object key) {
        return JsonUtils.getBytes(json, key);
    }

    static byte[] readBase64(JSONObject json, Object key) {
        return JsonUtils.getBytes(json, key);
    }

    static byte[] getBytes(JSONObject json, Object key, byte[] defaultValue) {
        byte[] value = JsonUtils.getBytes(json, key);
        return (value == null) ? defaultValue : value;
    }

    static long readTimestamp(JSONObject json, Object key) {
        Long value = JsonUtils.readDate(json, key);
        return (value == null) ? 0L : value;
    }

    static Integer readInteger(JSONObject json, Object key) {
        return JsonUtils.getIntValue(json, key);
    }

    static int readInt(JSONObject json, Object key) {
        return JsonUtils.getIntOrDefault(json, key, 0);
    }

    static int readIntOrDefault(JSONObject json, Object key, int defaultValue) {
        return JsonUtils.getIntOrDefault(json, key, defaultValue);
    }

    static int getInt(JSONObject json, Object key, int defaultValue) {
        return JsonUtils.getIntOrDefault(json, key, defaultValue);
    }

    static Long readLong(JSONObject json, Object key) {
        return JsonUtils.getLongValue(json, key);
    }

    static long getLong(JSONObject json, Object key, long defaultValue) {
        Long value = JsonUtils.getLongValue(json, key);
        return (value == null) ? defaultValue : value;
    }

    static Double readDouble(JSONObject json, Object key, Double defaultValue) {
        Double value = JsonUtils.getDoubleValue(json, key);
        return (value == null) ? defaultValue : value;
    }

    static double getDouble(JSONObject json, Object key, double defaultValue) {
        Double value = JsonUtils.getDoubleValue(json, key);
        return (value == null) ? defaultValue : value;
    }

    static boolean readBoolean(JSONObject json, Object key) {
        return JsonUtils.optBoolean(json, key, false);
    }

    static boolean getBoolean(JSONObject json, Object key, boolean defaultValue) {
        return JsonUtils.optBoolean(json, key, defaultValue);
    }

    static <T> T readObject(Class<T> type, JSONObject json, Object key) {
        return JsonUtils.getObject(type, json, key);
    }

    static <T> T getObject(Class<T> type, JSONObject json, Object key) {
        return JsonUtils.getObject(type, json, key);
    }

    static JSONObject readObject(JSONObject json, Object key) {
        return JsonUtils.getJsonObject(json, key);
    }

    static JSONObject readJsonObject(JSONObject json, Object key) {
        return JsonUtils.getJsonObject(json, key);
    }

    static JSONObject optJsonObject(JSONObject json, Object key) {
        return JsonUtils.getJsonObject(json, key);
    }

    static JSONArray readArray(JSONObject json, Object key) {
        return JsonUtils.getJsonArray(json, key);
    }

    static <T extends JsonConvertible> ArrayList<T> readList(Class<T> type, JSONArray array) {
        return JsonUtils.parseList(type, array);
    }

    static HashMap<String, String> readStringMap(JSONObject json) {
        return JsonUtils.toStringMap(json);
    }

    static JSONObject parseObject(String text) {
        return JsonUtils.parseObject(text);
    }

    static JSONObject parseJsonObject(String text) {
        return JsonUtils.parseObject(text);
    }
}
