package com.brivono.fs.trframework;

import android.os.BatteryManager;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Locale;
import java.util.UUID;

/**
 * Static helpers for converting between bytes, hex, text and numbers, plus readable names for
 * battery status codes. Most helpers return an empty string or null instead of throwing when given
 * null input.
 */
final class TextCodecUtils {

    /**
     * Converts the given byte array to a UTF-8 {@link String}.
     *
     * @param byteArray the byte array to convert to a {@link String}
     * @return a {@link String} representation of the given byte array
     */
    public static String bytesToUtf8Text(byte[] byteArray) {
        // Returns null if the bytes are null or decoding throws. Unlike bytesToUtf8String, it does
        // not stop at a zero byte.
        return bytesToStringWithCharsetName(byteArray, "UTF-8");
    }

    /**
     * Converts the given 32-bit int value to a 32 character base-2 {@link String}.
     *
     * @param value the value to convert to a {@link String}
     * @return a {@link String} representation of the given value
     */
    public static String toBinaryString32(final int value) {

        // The result is always 32 characters, one per bit, with the most significant bit first.
        // For example, 5 gives 29 zeros followed by "101".
        final StringBuilder returnValue = new StringBuilder();

        // Bit 31 comes first, so for a negative value the sign bit appears as the leading '1'.
        for (int i = 31; i >= 0; i--) {
            final int digit = 1 << i;

            returnValue.append((ByteUtils.hasFlags(value, digit)) ? "1" : "0");
        }

        return returnValue.toString();
    }

    /**
     * A null string and a zero-length string both count as empty. A string of only spaces does
     * not.
     */
    public static boolean isNullOrEmpty(final String string) {

        if (string == null) {
            return true;
        }

        return string.length() <= 0;
    }

    /**
     * Pads the left-side of the given string with the specified character up to the specified length.  If the string is already equal to
     * or longer than the given length, the string is returned as-is.
     *
     * @param string the string to pad
     * @param c the character that will be used as padding
     * @param paddedLength the length of the padded string
     * @return the string, possibly padded if necessary
     */
    public static String padLeft(final String string, final char c, final int paddedLength) {

        final StringBuilder sb = new StringBuilder(string);

        // Characters are inserted at the front until the length reaches paddedLength. If
        // paddedLength is less than or equal to the current length, nothing is inserted.
        while (sb.length() < paddedLength) {
            sb.insert(0, c);
        }

        return sb.toString();
    }

    public static String bytesToHex(final byte[] bytes) {
        if (bytes == null) {
            return "";
        }

        return TextCodecUtils.bytesToHex(bytes, 0, bytes.length);
    }

    /**
     * Converts a sequence of bytes to a string of ascii characters.
     *
     * @param bytes the byte array to convert into a string
     * @return a string generated from the given byte array
     */
    public static String bytesToAsciiString(final byte[] bytes, final int startIndex, final int numberOfBytes) {

        // A null array or a negative start gives "". A negative numberOfBytes also gives ""
        // because the loop never runs.
        if (bytes == null || startIndex < 0) {
            return "";
        }

        final int endIndex = startIndex + numberOfBytes;
        final int byteArrayLength = bytes.length;
        final StringBuilder stringBuilder = new StringBuilder();

        // The loop stops at whichever comes first: the end of the array or startIndex +
        // numberOfBytes. A count that runs past the array is therefore clipped, not an error.
        for (int i = startIndex; i < byteArrayLength && i < endIndex; i += 1) {

            final byte currentByte = bytes[i];

            if (currentByte == 0) {
                // stop at the first null terminator
                break;
            } else {
                // Each byte maps directly to a char in the range 0-255. The mask stops sign
                // extension, so 0xE9 becomes U+00E9 and not a negative char.
                stringBuilder.append((char) (currentByte & 0xFF));
            }
        }

        return stringBuilder.toString();
    }

    public static String bytesToUtf8String(final byte[] bytes) {

        final Charset charset = StandardCharsets.UTF_8;

        // Decodes the whole array with UTF-8, stopping at the first zero byte. bytes must not be
        // null, because bytes.length is read before the null check in the called method.
        return bytesToStringWithCharset(bytes, 0, bytes.length, charset);
    }

    /**
     * Decodes a range of bytes with the given charset, stopping at the first null byte.
     */
    public static String bytesToStringWithCharset(final byte[] bytes, final int startIndex, final int numberOfBytes, final Charset charset) {

        if (bytes == null || startIndex < 0) {
            return "";
        }

        final int endIndex = startIndex + numberOfBytes;
        final int byteArrayLength = bytes.length;
        // The buffer holds exactly numberOfBytes, and the loop writes at most that many bytes, so
        // put() cannot overflow. numberOfBytes must not be negative, or allocate throws.
        final ByteBuffer buffer = ByteBuffer.allocate(numberOfBytes);

        for (int i = startIndex; i < byteArrayLength && i < endIndex; i += 1) {

            final byte currentByte = bytes[i];

            if (currentByte == 0) {
                // stop at the first null terminator
                break;
            }

            buffer.put(currentByte);
        }

        // Only the bytes copied before a zero byte, or before the end of the range, are decoded.
        // position() is that count.
        return new String(buffer.array(), 0, buffer.position(), charset);
    }

    /**
     * The range is not clipped to the array. startIndex + numberOfBytes must not exceed
     * bytes.length. A null array gives "".
     */
    public static String bytesToHex(final byte[] bytes, final int startIndex, final int numberOfBytes) {

        final StringBuilder result = new StringBuilder();

        if (bytes != null) {

            for (int i = startIndex; i < startIndex + numberOfBytes; i++) {

                final int value = bytes[i];
                // Masking keeps the byte unsigned, so -1 becomes "ff" and not "ffffffff".
                final int intVal = value & 0xFF;
                final String hexString = Integer.toHexString(intVal);

                // Values below 0x10 get a leading zero so every byte takes two digits. For
                // example, 0x0A becomes "0A".
                result.append((hexString.length() < 2) ? "0" + hexString : hexString);
            }
        }

        return result.toString().toUpperCase();
    }

    /**
     * Converts the given string to a byte array using ISO-8859-1 encoding.
     *
     * @param string the string to convert
     * @return a byte array using the encoding ISO-8859-1, or null if the given string is null
     */
    public static byte[] stringToIso88591Bytes(final String string) {

        if (string == null) {
            return null;
        }

        byte[] result;

        try {
            result = string.getBytes("ISO-8859-1");
        } catch (final UnsupportedEncodingException e1) {
            result = null;
        }

        return result;
    }

    /**
     * Only ASCII digits match, and there must be at least one. "" and strings with a sign, spaces
     * or a decimal point return false. Long digit strings match even if they would overflow a
     * numeric type.
     */
    public static boolean isNumeric(final String string) {

        if (string == null) {
            return false;
        }

        return string.matches("[0-9]+");
    }

    public static byte[] hexToBytes(String str) {

        byte[] bytes = null;

        if (str != null) {

            try {

                // Odd-length input is read as if it had a leading zero, so "ABC" gives {0x0A,
                // 0xBC}. An empty string gives an empty array.
                if (str.length() % 2 != 0) {
                    // pad with leading 0
                    str = "0" + str;
                }

                final int len = str.length() / 2;
                bytes = new byte[len];

                for (int i = 0; i < len; i++) {

                    final int idx = i * 2;
                    final String part = str.substring(idx, idx + 2);
                    if (part.charAt(0) == '+' || part.charAt(0) == '-') throw new NumberFormatException(str);
                    // Each pair is parsed as 0-255 and then narrowed to a byte, so "FF" is stored
                    // as -1. A non-hex pair throws, and the whole result becomes null.
                    final byte b = (byte) Integer.parseInt(part, 16);

                    bytes[i] = b;
                }

            } catch (final NumberFormatException e) {
                bytes = null;
            }
        }

        return bytes;
    }

    /**
     * For example, padHex(255, 4) returns "00FF". Negative values give eight hex digits in two's
     * complement, which padding to 4 leaves unchanged.
     */
    public static String padHex(final int intValue, final int paddedLength) {

        final String stringValue = Integer.toHexString(intValue).toUpperCase();

        return padLeft(stringValue, '0', paddedLength);
    }

    /**
     * For example, padInt(42, 4) returns "0042".
     */
    public static String padInt(final int intValue, final int paddedLength) {

        final String stringValue = String.valueOf(intValue);

        return padLeft(stringValue, '0', paddedLength);
    }

    public static byte[] stringToBytesWithCharset(final String string, final String charset) {

        byte[] bytes = null;

        // Returns null if either argument is null, or if encoding throws for any reason, including
        // an unknown charset name.
        if (string != null && charset != null) {

            try {

                bytes = string.getBytes(charset);

            } catch (final Exception e) {
                // ignored; null is returned
            }
        }

        return bytes;
    }

    public static String bytesToStringWithCharsetName(final byte[] bytes, final String charsetName) {

        String str = null;

        if (bytes != null && charsetName != null) {

            try {

                str = new String(bytes, charsetName);

            } catch (final Exception ignored) {

            }
        }

        return str;
    }

    public static String[] listToArray(final ArrayList<String> list) {
        // The array is sized to the list, so toArray fills it in place. list must not be null.
        final String[] rv = new String[list.size()];
        list.toArray(rv);
        return rv;
    }

    public static byte[] stringToUtf8Bytes(final String string) {
        return stringToBytesWithCharset(string, "UTF-8");
    }

    public static String joinStrings(final String[] items, final String separator) {

        final StringBuilder sb = new StringBuilder();

        if (items != null) {

            // A null separator joins the items with nothing between them. A null item is appended
            // as the text "null". For example, {"a","b","c"} with "," gives "a,b,c".
            final String useSeparator = (separator != null) ? separator : "";

            for (int i = 0; i < items.length; i++) {

                final String item = items[i];

                sb.append(item);

                // only append the separator if it's not the last item
                if (i < items.length - 1) {
                    sb.append(useSeparator);
                }
            }
        }

        return sb.toString();
    }

    /**
     * For example, lastNChars("ABCDEF", 4) returns "CDEF". A string no longer than charCount is
     * returned as is. string must not be null.
     */
    public static String lastNChars(final String string, final int charCount) {

        return string.length() > charCount
                ? string.substring(string.length() - charCount, string.length())
                : string;
    }

    public static long parseLongOrDefault(final String stringValue, final long defaultValue) {

        long returnValue = defaultValue;

        // Null, "", any non-decimal text, and values outside the long range (such as
        // "9223372036854775808") all return defaultValue.
        if (stringValue != null && !stringValue.equals("")) {

            try {

                returnValue = Long.parseLong(stringValue, 10);

            } catch (final NumberFormatException e) {

                // ignored -- this method attempts to convert the string to a long, with the caller supplying
                // a default value to be returned in case of failure.
            }
        }

        return returnValue;
    }

    /**
     * This boxed overload lets callers pass null as the default, so it may return null.
     */
    public static Long parseLongOrDefault(final String stringValue, final Long defaultValue) {

        Long returnValue = defaultValue;

        if (stringValue != null && !stringValue.equals("")) {

            try {

                returnValue = Long.parseLong(stringValue, 10);

            } catch (final NumberFormatException e) {

                // ignored -- this method attempts to convert the string to a long, with the caller supplying
                // a default value to be returned in case of failure.
            }
        }

        return returnValue;
    }

    /**
     * Generates a random UUID string.
     *
     * @return a UUID (upper-case string with hyphens, as generated by {@link UUID#randomUUID()}
     * @example "28F331C2-C008-4FA6-9E51-E0CD8347BB75"
     */
    public static String randomUuidString() {
        return UUID.randomUUID().toString().toUpperCase();
    }

    public static String longToHexString(final Long longValue) {

        final String str;

        if (longValue != null) {
            // only keep the least-significant 8 characters
            str = TextCodecUtils.lastNChars(TextCodecUtils.padLeft(Long.toHexString(longValue).toUpperCase(), '0', 4), 8);
        } else {
            str = null;
        }

        return str;
    }

    public static String chargerPluggedTypeToString(final int chargingPlugged) {

        switch (chargingPlugged) {
            case BatteryManager.BATTERY_PLUGGED_AC:
                return "AC";
            case BatteryManager.BATTERY_PLUGGED_USB:
                return "USB";
            case BatteryManager.BATTERY_PLUGGED_WIRELESS:
                return "Wireless";
            // Zero means no charger is attached. Any value not listed is returned as its decimal
            // text.
            case 0:
                return "NotPlugged";
            default:
                return String.format(Locale.US, "%s", chargingPlugged);
        }
    }

    public static String batteryStatusToString(final int status) {

        switch (status) {
            case BatteryManager.BATTERY_STATUS_UNKNOWN:
                return "Unknown";
            case BatteryManager.BATTERY_STATUS_CHARGING:
                return "Charging";
            case BatteryManager.BATTERY_STATUS_DISCHARGING:
                return "Discharging";
            case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                return "NotCharging";
            case BatteryManager.BATTERY_STATUS_FULL:
                return "Full";
            default:
                // Unlisted status codes are returned as their decimal text, so new platform values
                // still produce output.
                return String.format(Locale.US, "%s", status);
        }
    }

    public static String batteryHealthToString(final int health) {

        switch (health) {
            case BatteryManager.BATTERY_HEALTH_UNKNOWN:
                return "Unknown";
            case BatteryManager.BATTERY_HEALTH_GOOD:
                return "Good";
            case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                return "Overheat";
            case BatteryManager.BATTERY_HEALTH_DEAD:
                return "Dead";
            case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                return "UnspecifiedFailure";
            case BatteryManager.BATTERY_HEALTH_COLD:
                return "Cold";
            case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                return "OverVoltage";
            default:
                // Unlisted health codes are returned as their decimal text.
                return String.format(Locale.US, "%s", health);
        }
    }
}
