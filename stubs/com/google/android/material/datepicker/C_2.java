/*
 * Stand-in for Material's UTC date helpers (obfuscated datepicker C_2): d() is today, at the start
 * of the day in UTC.
 */
package com.google.android.material.datepicker;

import java.util.Calendar;
import java.util.TimeZone;

public final class C_2 {
    private C_2() {
    }

    public static Calendar d() {
        Calendar today = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        return today;
    }
}
