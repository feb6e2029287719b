/*
 * Provides string helpers for comparison, blank checks, joining, hex formatting and parsing, and
 * byte decoding. The joining, conversion and hex-encoding methods return an empty string for null
 * input, and the hex formatters treat null as zero. hexToBytes returns null for null or malformed
 * input.
 */
package com.brivono.fs.trframework;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

class Strings {
    public static boolean equalsNullSafe(String left, String right) {
        if (left == null && right == null) return true;
        else if (left == null || right == null) return false;
        else return left.equals(right);
    }

    public static String formatIntHex(Integer value, int minLength) {
        // Format using provided options, e.g. "%032X" (uppercase "X").
        StringBuilder format = new StringBuilder().append("%0").append(minLength).append("X");
        // For example, value 255 with minLength 4 builds "%04X" and gives "00FF". A negative int
        // is printed as its unsigned 32-bit pattern, so -1 gives "FFFFFFFF", and a null value
        // prints as zeros.
        return String.format(Locale.US, format.toString(), value != null ? value : 0);
    }

    public static String formatLongHex(Long value, int minLength) {
        // Format using provided options, e.g. "%032X" (uppercase "X").
        StringBuilder format = new StringBuilder().append("%0").append(minLength).append("X");
        return String.format(Locale.US, format.toString(), value != null ? value : 0L);
    }

    public static boolean isBlank(String value) {
        // Whitespace does not count as blank here: " " returns false.
        return (value == null || value.length() == 0);
    }

    public static String joinArray(String[] array, String delim) {
        ArrayList<String> stringList = new ArrayList<>();
        if (array != null) Collections.addAll(stringList, array);
        return joinList(stringList, delim);
    }

    public static String joinList(ArrayList<String> array, String delim) {
        StringBuilder result = new StringBuilder();
        if (array != null) {
            // Each element is appended through StringBuilder, so a null element shows up as the
            // text "null".
            if (delim == null) delim = "";
            for (int i = 0; i < array.size(); ++i) {
                if (i > 0) {
                    result.append(delim);
                }
                result.append(array.get(i));
            }
        }
        return result.toString();
    }

    public static String nullToEmpty(String input) {
        return input != null ? input : "";
    }

    public static String toStringOrEmpty(Object value) {
        // Also covers an object whose toString returns null.
        String result = value != null ? value.toString() : null;
        return result != null ? result : "";
    }

    public static boolean isNotEmpty(String value) {
        return (value != null && value.length() > 0);
    }

    public static boolean isValidHex(String input) {
        // An empty string yields an empty array and so counts as valid hex.
        byte[] bytes = hexToBytes(input);
        // This array may be empty, make sure it's non-null.
        return bytes != null;
    }

    public static byte[] hexToBytes(String input) {
        byte[] result = null;
        if (input != null) {
            try {
                // Ensure even length.
                if (input.length() % 2 != 0) {
                    // An odd-length string is read as if it had a leading zero, e.g. "ABC" becomes
                    // 0A BC.
                    input = "0" + input;
                }
                result = new byte[input.length() / 2];
                for (int i = 0; i < result.length; ++i) {
                    int startIndex = 2 * i;
                    int endIndex = startIndex + 2;
                    char first = input.charAt(startIndex);
                    // Integer.parseInt accepts a leading sign, so "-1" would otherwise parse as a
                    // byte; this check turns a sign at the start of any pair into a failure.
                    if (first == '+' || first == '-') throw new NumberFormatException(input);
                    byte value = (byte) Integer.parseInt(input.substring(startIndex, endIndex), 16);
                    result[i] = value;
                }
            } catch (NumberFormatException nfe) {
                // Any bad pair discards the partly filled array, and the whole result is null.
                result = null;
            }
        }
        return result;
    }

    /** Encode bytes as hex. */
    public static String toHex(byte[] byteArray) {
        if (byteArray == null) return "";
        else return Strings.toHexRange(byteArray, 0, byteArray.length);
    }

    public static String toHexRange(byte[] byteArray, int start, int length) {
        StringBuilder textBuilder = new StringBuilder();
        if (byteArray != null) {
            // Precondition: start through start + length must lie within the array, or indexing
            // throws.
            for (int index = start; index < start + length; index++) {
                String hex = Integer.toHexString(byteArray[index] & 0xFF);
                if (hex.length() < 2) {
                    // Pads single digits, e.g. 0x05 becomes "05"; the result is uppercased at the
                    // end.
                    hex = "0" + hex;
                }
                textBuilder.append(hex);
            }
        }
        return textBuilder.toString().toUpperCase();
    }

    /** Encode bytes as UTF-8 string. */
    public static String toUtf8String(byte[] byteArray) {
        return decodeBytes(byteArray, "UTF-8");
    }

    public static String decodeBytes(byte[] byteArray, String charsetName) {
        try {
            // A null array or an unknown charset name throws, is logged as a warning and yields an
            // empty string.
            return new String(byteArray, charsetName);
        } catch (Exception ex) {
            AppLogger.logWarningException(Strings.class, "byteToString", ex);
            return "";
        }
    }

    public Strings() {
    }
}
