/*
 * Part of the React Native stand-in (no counterpart in React Native): conversions shared by
 * JavaOnlyMap, JavaOnlyArray and Arguments - plain Java values to and from the containers, deep
 * copies, and JSON text for printing.
 */
package com.facebook.react.bridge;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

final class Containers {

    private Containers() {
    }

    /** A stored container value as plain Java: maps become HashMaps, arrays ArrayLists. */
    static Object toJava(Object value) {
        if (value instanceof ReadableMap) {
            return ((ReadableMap) value).toHashMap();
        }
        if (value instanceof ReadableArray) {
            return ((ReadableArray) value).toArrayList();
        }
        return value;
    }

    /** A plain Java value as the containers store it: Maps and Lists and arrays become containers. */
    static Object fromJava(Object value) {
        if (value instanceof Map) {
            return Arguments.makeNativeMap((Map<String, Object>) value);
        }
        if (value instanceof List || (value != null && value.getClass().isArray())) {
            return Arguments.makeNativeArray(value);
        }
        if (value instanceof Character) {
            return value.toString();
        }
        return value;
    }

    static Object deepCopy(Object value) {
        if (value instanceof ReadableMap) {
            return JavaOnlyMap.deepClone((ReadableMap) value);
        }
        if (value instanceof ReadableArray) {
            return JavaOnlyArray.deepClone((ReadableArray) value);
        }
        return value;
    }

    static String toJson(Object value) {
        StringBuilder out = new StringBuilder();
        appendJson(out, value);
        return out.toString();
    }

    private static void appendJson(StringBuilder out, Object value) {
        if (value == null) {
            out.append("null");
        } else if (value instanceof ReadableMap) {
            out.append('{');
            Iterator<Map.Entry<String, Object>> entries = ((ReadableMap) value).getEntryIterator();
            boolean first = true;
            while (entries.hasNext()) {
                Map.Entry<String, Object> entry = entries.next();
                if (!first) {
                    out.append(',');
                }
                first = false;
                appendString(out, entry.getKey());
                out.append(':');
                appendJson(out, entry.getValue());
            }
            out.append('}');
        } else if (value instanceof JavaOnlyArray) {
            JavaOnlyArray array = (JavaOnlyArray) value;
            out.append('[');
            for (int i = 0; i < array.size(); i++) {
                if (i > 0) {
                    out.append(',');
                }
                appendJson(out, array.rawValue(i));
            }
            out.append(']');
        } else if (value instanceof ReadableArray) {
            appendJson(out, JavaOnlyArray.deepClone((ReadableArray) value));
        } else if (value instanceof Map) {
            appendJson(out, fromJava(value));
        } else if (value instanceof List || value.getClass().isArray()) {
            appendJson(out, fromJava(value));
        } else if (value instanceof Double || value instanceof Float) {
            double d = ((Number) value).doubleValue();
            // JavaScript prints whole numbers without a fraction.
            if (d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 1e15) {
                out.append((long) d);
            } else if (Double.isNaN(d) || Double.isInfinite(d)) {
                out.append("null");
            } else {
                out.append(d);
            }
        } else if (value instanceof Number || value instanceof Boolean) {
            out.append(value);
        } else {
            appendString(out, value.toString());
        }
    }

    private static void appendString(StringBuilder out, String s) {
        out.append('"');
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '"':
                    out.append("\\\"");
                    break;
                case '\\':
                    out.append("\\\\");
                    break;
                case '\n':
                    out.append("\\n");
                    break;
                case '\r':
                    out.append("\\r");
                    break;
                case '\t':
                    out.append("\\t");
                    break;
                default:
                    if (c < 0x20) {
                        out.append(String.format("\\u%04x", (int) c));
                    } else {
                        out.append(c);
                    }
            }
        }
        out.append('"');
    }
}
