// Stand-in for the scanning SDK's native JSON value. The native parser is not available on the JVM,
// so the value is parsed and read with org.json.
package com.belritra.datacapture.core.internal.sdk.json;

import com.belritra.datacapture.core.common.geometry.FloatWithUnit;
import com.belritra.datacapture.core.common.geometry.MeasureUnit;
import com.belritra.datacapture.core.common.geometry.PointWithUnit;
import com.belritra.datacapture.core.internal.sdk.common.graphics.NativeColor;
import com.belritra.datacapture.core.internal.sdk.ui.style.NativeBrush;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class NativeJsonValue {
    private final Object value;
    // Where this value sits below the root: "" for the root, "/key" or "/key/0" for children.
    private final String absolutePath;
    private final ArrayList<String> warnings = new ArrayList<>();
    // Children are made once, so reading one key or index twice gives the same object (callers
    // cache their wrappers by it).
    private final Map<Object, NativeJsonValue> children = new ConcurrentHashMap<>();

    private NativeJsonValue(Object value) {
        this(value, "");
    }

    private NativeJsonValue(Object value, String absolutePath) {
        this.value = value;
        this.absolutePath = absolutePath;
    }

    public static NativeJsonValue fromString(String json) {
        try {
            return new NativeJsonValue(new JSONTokener(json).nextValue());
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid JSON: " + e.getMessage(), e);
        }
    }

    // A value that is not an object has no keys, so every lookup falls back to the default.
    private Object opt(String key) {
        if (value instanceof JSONObject && !((JSONObject) value).isNull(key)) {
            return ((JSONObject) value).opt(key);
        }
        return null;
    }

    private Object require(String key) {
        Object found = opt(key);
        if (found == null) {
            throw new IllegalArgumentException("No value for key \"" + key + "\" at \"" + absolutePath + "\"");
        }
        return found;
    }

    private static IllegalArgumentException wrongType(String key, String expected, Object found) {
        return new IllegalArgumentException("Expected " + expected + " for key \"" + key + "\": " + found);
    }

    private NativeJsonValue child(Object keyOrIndex, Object childValue) {
        return children.computeIfAbsent(keyOrIndex,
                k -> new NativeJsonValue(childValue, absolutePath + "/" + keyOrIndex));
    }

    public String getAbsolutePath() {
        return absolutePath;
    }

    public ArrayList<String> getWarnings() {
        return warnings;
    }

    /** The number of keys of an object or elements of an array; 0 for any other value. */
    public long size() {
        if (value instanceof JSONObject) {
            return ((JSONObject) value).length();
        }
        if (value instanceof JSONArray) {
            return ((JSONArray) value).length();
        }
        return 0;
    }

    public boolean contains(String key) {
        return value instanceof JSONObject && ((JSONObject) value).has(key);
    }

    public void removeKeys(ArrayList<String> keys) {
        if (value instanceof JSONObject) {
            for (String key : keys) {
                ((JSONObject) value).remove(key);
                children.remove(key);
            }
        }
    }

    // The value itself when it is a JSON string.
    public String asString() {
        if (value instanceof String) {
            return (String) value;
        }
        throw new IllegalArgumentException("Expected a string at \"" + absolutePath + "\": " + value);
    }

    public String getStringForKey(String key) {
        return require(key).toString();
    }

    public String getStringForKeyOrDefault(String key, String defaultValue) {
        Object found = opt(key);
        return found == null ? defaultValue : found.toString();
    }

    public boolean getBoolForKey(String key) {
        Object found = require(key);
        if (found instanceof Boolean) {
            return (Boolean) found;
        }
        throw wrongType(key, "a boolean", found);
    }

    public boolean getBoolForKeyOrDefault(String key, boolean defaultValue) {
        Object found = opt(key);
        if (found == null) {
            return defaultValue;
        }
        if (found instanceof Boolean) {
            return (Boolean) found;
        }
        throw new IllegalArgumentException("Expected a boolean for key \"" + key + "\": " + found);
    }

    public float getFloatForKey(String key) {
        Object found = require(key);
        if (found instanceof Number) {
            return ((Number) found).floatValue();
        }
        throw wrongType(key, "a number", found);
    }

    public float getFloatForKeyOrDefault(String key, float defaultValue) {
        Object found = opt(key);
        if (found == null) {
            return defaultValue;
        }
        if (found instanceof Number) {
            return ((Number) found).floatValue();
        }
        throw wrongType(key, "a number", found);
    }

    // A length with unit, as {"value": 8, "unit": "dip"} or as the string form "8dip",
    // "0.5fraction" or "8px"/"8pixel"; a plain number is in pixels.
    private FloatWithUnit parseFloatWithUnit(String key, Object found) {
        if (found instanceof JSONObject) {
            JSONObject object = (JSONObject) found;
            try {
                return new FloatWithUnit((float) object.getDouble("value"), parseUnit(key, object.getString("unit")));
            } catch (JSONException e) {
                throw wrongType(key, "a value with unit", found);
            }
        }
        if (found instanceof Number) {
            return new FloatWithUnit(((Number) found).floatValue(), MeasureUnit.PIXEL);
        }
        String text = found.toString().trim();
        int end = text.length();
        while (end > 0 && Character.isLetter(text.charAt(end - 1))) {
            end--;
        }
        try {
            return new FloatWithUnit(Float.parseFloat(text.substring(0, end)), parseUnit(key, text.substring(end)));
        } catch (NumberFormatException e) {
            throw wrongType(key, "a value with unit", found);
        }
    }

    private static MeasureUnit parseUnit(String key, String unit) {
        switch (unit.toLowerCase(java.util.Locale.ROOT)) {
            case "":
            case "px":
            case "pixel":
                return MeasureUnit.PIXEL;
            case "dip":
            case "dp":
                return MeasureUnit.DIP;
            case "fraction":
                return MeasureUnit.FRACTION;
            default:
                throw wrongType(key, "a measure unit", unit);
        }
    }

    public FloatWithUnit getFloatWithUnitForKeyOrDefault(String key, FloatWithUnit defaultValue) {
        Object found = opt(key);
        return found == null ? defaultValue : parseFloatWithUnit(key, found);
    }

    // A point as {"x": <length with unit>, "y": <length with unit>}.
    public PointWithUnit getPointWithUnitForKeyOrDefault(String key, PointWithUnit defaultValue) {
        Object found = opt(key);
        if (found == null) {
            return defaultValue;
        }
        if (!(found instanceof JSONObject)) {
            throw wrongType(key, "a point with unit", found);
        }
        JSONObject object = (JSONObject) found;
        Object x = object.opt("x");
        Object y = object.opt("y");
        if (x == null || y == null) {
            throw wrongType(key, "a point with unit", found);
        }
        return new PointWithUnit(parseFloatWithUnit(key + ".x", x), parseFloatWithUnit(key + ".y", y));
    }

    public int getIntForKeyOrDefault(String key, int defaultValue) {
        Object found = opt(key);
        if (found == null) {
            return defaultValue;
        }
        if (found instanceof Number) {
            return ((Number) found).intValue();
        }
        throw wrongType(key, "an integer", found);
    }

    public NativeColor getColorForKey(String key) {
        return parseColor(key, require(key).toString());
    }

    public NativeColor getColorForKeyOrDefault(String key, NativeColor defaultValue) {
        Object found = opt(key);
        return found == null ? defaultValue : parseColor(key, found.toString());
    }

    /** Like getColorForKeyOrDefault; the default may be null. */
    public NativeColor getOptionalColorForKeyOrDefault(String key, NativeColor defaultValue) {
        return getColorForKeyOrDefault(key, defaultValue);
    }

    // Colours are written "#RRGGBB" or "#RRGGBBAA" (alpha last).
    private static NativeColor parseColor(String key, String text) {
        String hex = text.startsWith("#") ? text.substring(1) : text;
        if (hex.length() != 6 && hex.length() != 8) {
            throw new IllegalArgumentException("Expected a colour for key \"" + key + "\": " + text);
        }
        long bits;
        try {
            bits = Long.parseLong(hex, 16);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Expected a colour for key \"" + key + "\": " + text, e);
        }
        if (hex.length() == 6) {
            bits = (bits << 8) | 0xFF;
        }
        return new NativeColor(
                ((bits >> 24) & 0xFF) / 255f,
                ((bits >> 16) & 0xFF) / 255f,
                ((bits >> 8) & 0xFF) / 255f,
                (bits & 0xFF) / 255f);
    }

    // A brush is written {"fillColor": colour, "strokeColor": colour, "strokeWidth": number}.
    private static NativeBrush parseBrush(String key, Object found) {
        if (!(found instanceof JSONObject)) {
            throw wrongType(key, "a brush object", found);
        }
        JSONObject brush = (JSONObject) found;
        try {
            return new NativeBrush(
                    parseColor(key + ".fillColor", brush.getString("fillColor")),
                    parseColor(key + ".strokeColor", brush.getString("strokeColor")),
                    (float) brush.getDouble("strokeWidth"));
        } catch (JSONException e) {
            throw new IllegalArgumentException("Expected a brush for key \"" + key + "\": " + found, e);
        }
    }

    public NativeBrush getBrushForKey(String key) {
        return parseBrush(key, require(key));
    }

    public NativeBrush getBrushForKeyOrDefault(String key, NativeBrush defaultValue) {
        Object found = opt(key);
        return found == null ? defaultValue : parseBrush(key, found);
    }

    /** Any value under key. */
    public NativeJsonValue getForKey(String key) {
        return child(key, require(key));
    }

    public NativeJsonValue getObjectForKey(String key) {
        Object found = require(key);
        if (!(found instanceof JSONObject)) {
            throw wrongType(key, "an object", found);
        }
        return child(key, found);
    }

    /** The object under key, or defaultValue (may be null) when there is none. */
    public NativeJsonValue getObjectForKeyOrDefault(String key, NativeJsonValue defaultValue) {
        Object found = opt(key);
        if (found == null) {
            return defaultValue;
        }
        if (!(found instanceof JSONObject)) {
            throw wrongType(key, "an object", found);
        }
        return child(key, found);
    }

    public NativeJsonValue getArrayForKey(String key) {
        Object found = require(key);
        if (!(found instanceof JSONArray)) {
            throw wrongType(key, "an array", found);
        }
        return child(key, found);
    }

    /** The array under key, or defaultValue (may be null) when there is none. */
    public NativeJsonValue getArrayForKeyOrDefault(String key, NativeJsonValue defaultValue) {
        Object found = opt(key);
        if (found == null) {
            return defaultValue;
        }
        if (!(found instanceof JSONArray)) {
            throw wrongType(key, "an array", found);
        }
        return child(key, found);
    }

    /** Element index of an array. */
    public NativeJsonValue getForIndex(int index) {
        if (!(value instanceof JSONArray)) {
            throw new IllegalArgumentException("Not an array at \"" + absolutePath + "\"");
        }
        JSONArray array = (JSONArray) value;
        if (index < 0 || index >= array.length()) {
            throw new IndexOutOfBoundsException("Index " + index + " of an array of " + array.length());
        }
        return child(index, array.opt(index));
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
