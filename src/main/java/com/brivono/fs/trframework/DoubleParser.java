/*
 * Parses a double from text, falling back to a given default instead of throwing.
 */
package com.brivono.fs.trframework;

/**
 * Helper for parsing doubles from strings.
 */
class DoubleParser
{
    public static Double parseDoubleOrDefault(String str, Double defaultValue)
    {
        // Null input and malformed text both land in the catch; surrounding whitespace is trimmed,
        // so " 2.5 " gives 2.5.
        try
        {
            return Double.parseDouble(str);
        }
        catch (Exception e)
        {
            return defaultValue;
        }
    }

}
