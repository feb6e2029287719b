/*
 * Stand-in for the scanning SDK's JSON value readers (renamed package): reads a color, given as a
 * number or as "#RRGGBB" / "#RRGGBBAA" text, as an ARGB int; null when absent.
 */
package app.readers;

import app.json.JsonObject;

public final class JsonReaders {
    private JsonReaders() {
    }

    public static Integer readInt(JsonObject json, String key) {
        Object value = json.read(key);
        if (value == null) {
            return null;
        }
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        String text = value.toString();
        if (!text.startsWith("#") || (text.length() != 7 && text.length() != 9)) {
            throw new IllegalArgumentException("\"" + key + "\" is not a color: " + text);
        }
        long rgba = Long.parseLong(text.substring(1), 16);
        if (text.length() == 7) {
            return (int) (0xFF000000L | rgba);
        }
        // #RRGGBBAA: the alpha byte moves to the front.
        return (int) (((rgba & 0xFF) << 24) | (rgba >>> 8));
    }
}
