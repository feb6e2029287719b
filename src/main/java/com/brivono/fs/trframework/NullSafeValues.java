/*
 * Static helpers that replace a null string, array or boxed value with a default chosen by the
 * caller, unboxing wrappers to primitives. The valueOrZero, valueOrFalse and valueOrEmpty forms
 * fix the default.
 */
package com.brivono.fs.trframework;

class NullSafeValues
{
	// -- Object and primitive type helper functions --

	public static String valueOrDefault(String value, String defaultValue)
	{
		return value == null ? defaultValue : value;
	}

	public static byte[] valueOrDefault(byte[] value, byte[] defaultValue)
	{
		return value == null ? defaultValue : value;
	}

	public static long valueOrDefault(Long value, long defaultValue)
	{
		// Unboxes only after the null check, so a null Long returns the default instead of
		// throwing.
		return value != null ? value.longValue() : defaultValue;
	}

	public static int valueOrDefault(Integer value, int defaultValue)
	{
		return value != null ? value.intValue() : defaultValue;
	}

	public static boolean valueOrDefault(Boolean value, boolean defaultValue)
	{
		return value != null ? value.booleanValue() : defaultValue;
	}

	public static double valueOrDefault(Double value, Double defaultValue)
	{
		return value == null ? defaultValue : value;
	}

	// -- Object and primitive type non-null conversion types --

	public static long valueOrZero(Long value)
	{
		return valueOrDefault(value, 0);
	}

	public static int valueOrZero(Integer value)
	{
		return valueOrDefault(value, 0);
	}

	public static boolean valueOrFalse(Boolean value)
	{
		return valueOrDefault(value, false);
	}

	public static String valueOrEmpty(String value)
	{
		return valueOrDefault(value, "");
	}

	public static byte[] valueOrEmpty(byte[] value)
	{
		// A new empty array is made on each call, so callers never share the returned default.
		return valueOrDefault(value, new byte[0]);
	}

}
