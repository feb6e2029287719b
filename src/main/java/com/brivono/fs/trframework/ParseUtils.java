/*
 * Static helpers for bit tests and for number parsing that returns a caller-supplied default
 * instead of throwing.
 */
package com.brivono.fs.trframework;

class ParseUtils {

    /**
     * True only when every bit of flags is also set in value: hasFlags(6, 4) is true, while
     * hasFlags(6, 5) is false because bit value 1 is missing from 6.
     */
    public static boolean hasFlags(int value, int flags) {
        return (value & flags) == flags;
    }

    /**
     * Any exception, including the one raised by a null or non-numeric string, returns defaultVal;
     * "12" gives 12 and "12a" gives the default.
     */
    public static int parseIntOrDefault(String input, int defaultVal)
    {
        try
        {
            int val = Integer.parseInt(input);
            return val;
        }
        catch(Exception ex) {

            return defaultVal;
        }
    }

    public static int parseIntRadixOrDefault(String input, int radix, int defaultVal)
    {
        try
        {
            // The radix sets the digit base, so "ff" with radix 16 gives 255.
            int val = Integer.parseInt(input, radix);
            return val;
        }
        catch(Exception ex) {

            return defaultVal;
        }
    }
    public static long parseLongRadixOrDefault(String input, int radix, long defaultVal)
    {
        try
        {
            long val = Long.parseLong(input, radix);
            return val;
        }
        catch(Exception ex) {

            return defaultVal;
        }
    }
    public static Long parseHexLongOrDefault(String input, Long defaultVal)
    {
        try
        {
            Long val = Long.parseLong(input, 16);
            return val;
        }
        catch(Exception ex) {

            return defaultVal;
        }
    }
    /**
     * Returns a boxed Integer so that callers may pass null as the default.
     */
    public static Integer parseIntegerOrDefault(String input, Integer defaultVal)
    {
        try
        {
            int val = Integer.parseInt(input);

            return val;
        }
        catch(Exception ex) {

            return defaultVal;
        }
    }
}
