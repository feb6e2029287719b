package com.brivono.fs.trframework;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Static helpers for ISO and compact date strings, an epoch of 2000-01-01 00:00 UTC, and
 * 3.75-second ticks.
 */
final class DateTimeUtil
{
    public DateTimeUtil() {}

    /**
     * Formats a Calendar with an ISO-time (yyyy-MM-dd'T'HH:mm:ss.SSS) String
     */
    public static String formatCalendar(Calendar calendar)
    {
        // Calendar.MONTH is zero-based, hence +1. Fields are read in the calendar's own zone, so a
        // UTC calendar yields UTC wall time.
        return toIsoMillisString(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DAY_OF_MONTH),
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE),
            calendar.get(Calendar.SECOND),
            calendar.get(Calendar.MILLISECOND));
    }

    /**
     * Returns a Calendar, with time zone UTC, built from epoch's millis
     */
    public static Calendar utcCalendar(long ticks)
    {
        final Calendar GMTCalendar = new GregorianCalendar();
        GMTCalendar.setTimeZone(TimeZone.getTimeZone("UTC"));
        GMTCalendar.setTime(new Date(ticks));
        return GMTCalendar;
    }

    /**
     * Returns a Calendar, with time zone local, built from epoch's millis
     */
    public static Calendar localCalendar(long ticks)
    {
        final Calendar localCalendar = new GregorianCalendar();
        localCalendar.setTime(new Date(ticks));
        return localCalendar;
    }

    /**
     * month is 1-based. Calendar is lenient by default, so out-of-range parts roll over, e.g.
     * month 13 becomes January of the next year. Milliseconds are cleared, or the current time's
     * millis would leak into the result.
     */
    public static long localMillis(int year, int month, int day, int hour, int minute, int second)
    {
        final Calendar localCalendar = new GregorianCalendar();
        localCalendar.set(Calendar.YEAR, year);
        localCalendar.set(Calendar.MONTH, month - 1);
        localCalendar.set(Calendar.DAY_OF_MONTH, day);
        localCalendar.set(Calendar.HOUR_OF_DAY, hour);
        localCalendar.set(Calendar.MINUTE, minute);
        localCalendar.set(Calendar.SECOND, second);
        localCalendar.set(Calendar.MILLISECOND, 0);
        return localCalendar.getTime().getTime();
    }

    /**
     * Same as localMillis but in UTC; (2000, 1, 1, 0, 0, 0) gives 946684800000.
     */
    public static long utcMillis(int year, int month, int day, int hour, int minute, int second)
    {
        final Calendar utcCal = new GregorianCalendar();
        utcCal.setTimeZone(TimeZone.getTimeZone("UTC")); // Set zone first before setting time
        utcCal.set(Calendar.YEAR, year);
        utcCal.set(Calendar.MONTH, month - 1);
        utcCal.set(Calendar.DAY_OF_MONTH, day);
        utcCal.set(Calendar.HOUR_OF_DAY, hour);
        utcCal.set(Calendar.MINUTE, minute);
        utcCal.set(Calendar.SECOND, second);
        utcCal.set(Calendar.MILLISECOND, 0);
        return utcCal.getTime().getTime();
    }

    /**
     * Formats the date parts to the compact format yyyyMMddHHmmss
     * Example: the date 31 May 2013 14:01:01 is formatted as 20130531140101
     */
    public static String toCompactString(int year, int month, int day, int hour, int minute, int second)
    {
        validateDateParts(year, month, day, hour, minute, second);
        return new StringBuffer()
            .append(TextCodecUtils.padInt(year, 4))
            .append(TextCodecUtils.padInt(month, 2))
            .append(TextCodecUtils.padInt(day, 2))
            .append(TextCodecUtils.padInt(hour, 2))
            .append(TextCodecUtils.padInt(minute, 2))
            .append(TextCodecUtils.padInt(second, 2))
            .toString();
    }

    /**
     * Formats the date parts to the ISO-8601 millis format yyyy-MM-dd'T'HH:mm:ss.SSS
     * Example: the date 31 May 2013 14:01:01 is formatted as 2013-05-31T14:01:01.000
     */
    public static String toIsoMillisString(int year, int month, int day, int hour, int minute, int second, int millis)
    {
        validateDateParts(year, month, day, hour, minute, second); // don't validate millis
        return new StringBuffer()
            .append(TextCodecUtils.padInt(year, 4))
            .append('-')
            .append(TextCodecUtils.padInt(month, 2))
            .append('-')
            .append(TextCodecUtils.padInt(day, 2))
            .append('T')
            .append(TextCodecUtils.padInt(hour, 2))
            .append(':')
            .append(TextCodecUtils.padInt(minute, 2))
            .append(':')
            .append(TextCodecUtils.padInt(second, 2))
            .append('.')
            .append(TextCodecUtils.padInt(millis, 3))
            .toString();
    }

    /**
     * Checks ranges only: day is not checked against month length, so 31 February passes. A second
     * of -1 also passes.
     */
    private static void validateDateParts(int year, int month, int day, int hour, int minute, int second)
    {
        if (year < 1 || year > 9999)
        {
            throw new IllegalArgumentException("year is out of bounds");
        }
        if (month < 1 || month > 12)
        {
            throw new IllegalArgumentException("month is out of bounds");
        }
        if (day < 1 || day > 31)
        {
            throw new IllegalArgumentException("day is out of bounds");
        }
        if (hour < 0 || hour > 23)
        {
            throw new IllegalArgumentException("hour is out of bounds");
        }
        if (minute < 0 || minute > 59)
        {
            throw new IllegalArgumentException("minute is out of bounds");
        }
        if (second != -1 && (second < 0 || second > 59))
        {
            throw new IllegalArgumentException("second is out of bounds");
        }
    }

    /**
     * "Sanitizes" a date String for use with SimpleDateFormat. Over-long millisecond values
     * (e.g. "2019-09-22T10:57:19.6218015Z") are cut to three digits, matching the pattern
     * "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'".
     * @return a date string formatted in the iso format with truncated milliseconds
     */
    public static String sanitizeServerDate(String dateString)
    {
        // "2019-09-22T10:57:19.6218015Z" becomes "2019-09-22T10:57:19.621Z". Otherwise
        // SimpleDateFormat's SSS reads all seven digits as 6218015 ms, over 100 minutes. Input
        // with no '.', no trailing 'Z' or under three fraction digits is returned unchanged. Null
        // input is logged and returned as null.
        try
        {
            // Separate the date and time (yyyy-MM-ddTHH:mm:ss) from the millis (SSS+)

            final String beforeTString;
            final String afterTString;
            final String atString;
            final int atIndex = dateString.indexOf(".");

            if (atIndex != -1)
            {
                beforeTString = dateString.substring(0, atIndex);
                afterTString = dateString.substring(atIndex + 1);

                // Only the 'Z' suffixed form is handled; millis must be exactly 3 digits (SSS)

                if (afterTString.endsWith("Z") && afterTString.length() >= 4)
                {
                    // Keep only the first three millisecond digits and the suffix

                    final String truncatedDigits = afterTString.substring(0, 3);
                    final String trailingSuffix = "Z";
                    atString = "."; // = a period

                    dateString = beforeTString + atString + truncatedDigits + trailingSuffix;
                }
            }
        }
        catch (Exception dateException)
        {
            AppLogger.logWarningException(DateTimeUtil.class, "sanitizeServerDateString", dateException);
        }

        return dateString;
    }

    /**
     * Only the day comes from epochValue; the offset is taken from the current clock. Days start
     * at UTC midnight and hold 86400 / 3.75 = 23040 ticks, so 01:00 UTC gives 960. A clock past
     * that day gives more than 23040, and a clock before it gives a negative count.
     */
    public static int elapsedTicks(long epochValue)
    {
        // Counts 3.75 second ticks elapsed since the start of the day containing epochValue.
        // An epoch start is January 1, 2000 00:00:00 UTC

        final long MILLIS_PER_DAY = 24 * 60 * 60 * 1000;    // ms/s * s/m * m/h * h/d
        final long epochStart = epochMillis();
        final long todayStart = epochStart + daysSinceEpoch(epochValue) * MILLIS_PER_DAY;
        final long timeValue = System.currentTimeMillis();
        final long dayOffsetValue = timeValue - todayStart;
        final long dayOffsetTicks = (long)(dayOffsetValue / 1000.0 / 3.75);

        return (int) dayOffsetTicks;
    }

    /**
     * Each value becomes 3750 ms ticks before subtracting, truncated toward zero, so 0 to 10000
     * gives 2. Results stay within -127..127, and a 10-minute gap (160 ticks) gives 127.
     */
    public static int diffClamped(long fromEpochValue, long toEpochValue)
    {
        // Difference in 3.75 second ticks, limited to 127 up / 127 down to fit a signed byte.

        final int desDiff = (int)(toEpochValue/3750.0 - fromEpochValue/3750.0);
        final int diff = desDiff>127 ? 127 : (desDiff<-127 ? -127 : desDiff);

        return diff;
    }

    /**
     * 3725000 ms gives "01:02:05", and 125000 with abbreviateHours gives "02:05". Java's % keeps a
     * negative dividend's sign, and Math.abs strips it from the trailing fields.
     */
    public static String formatDuration(final long millis, final boolean abbreviateHours)
    {
        final long totalSeconds = millis / 1000;
        final long hours =  totalSeconds / 3600;
        final long minutes = (totalSeconds % 3600) / 60;
        final long seconds = totalSeconds % 60;

        if (abbreviateHours && hours==0)
        {
            return String.format(
                Locale.US,
                "%02d:%02d",
                minutes,
                Math.abs(seconds));
        }

        return String.format(
            Locale.US,
            "%02d:%02d:%02d",
            hours,
            Math.abs(minutes),
            Math.abs(seconds));
    }

    /**
     * Whole days since 2000-01-01 00:00 UTC, truncated toward zero: 36 hours after gives 1, and 12
     * hours before gives 0.
     */
    public static int daysSinceEpoch(long epochValue)
    {
        // Day count since our epoch start.
        // An epoch start is January 1, 2000

        final long epochStart = epochMillis();
        final long dayOffsetValue = epochValue - epochStart;

        return (int)(dayOffsetValue / 1000.0 / 60.0 / 60.0 / 24.0);
    }

    public static long epochMillis()
    {
        // Epoch start is January 1, 2000

        return utcMillis(2000, 1, 1, 0, 0, 0);
    }

    /**
     * @return an ISO 8601 date time string in the local time zone
     */
    public static String toLocalIso(long date)
    {
        // No zone suffix is added here or in toUtcIso, so the two outputs look alike.
        return formatCalendar(localCalendar(date));
    }

    /**
     * @return an ISO 8601 date time string in UTC
     */
    public static String toUtcIso(long date)
    {
        return formatCalendar(utcCalendar(date));
    }

    /**
     * @return an ISO 8601 date time string in UTC time zone ("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").
     */
    public static String formatUtcMillis(Long value)
    {
        final String ISO_DATETIME_PATTERN_UTC = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
        return formatMillis(value, ISO_DATETIME_PATTERN_UTC, TimeZone.getTimeZone("UTC"));
    }

    public static String formatMillis(Long value, String pattern, TimeZone timeZone)
    {
        String result = null;
        if (value != null)
        {
            Date dt = new Date(value);
            result = formatDate(dt, pattern, timeZone);
        }

        return result;
    }

    public static String formatDate(Date date, String pattern, TimeZone timeZone)
    {
        String result = null;
        if (date != null)
        {
            DateFormat
                sdf
                = new SimpleDateFormat(pattern, Locale.US); // no localized separators ("-versus.") please
            sdf.setTimeZone(timeZone);

            // Use an explicit Gregorian calendar in the target time zone
            GregorianCalendar gc = new GregorianCalendar(timeZone, Locale.US);
            // setCalendar replaces the formatter's calendar, so gc must carry the same zone or the
            // setTimeZone above is lost.
            sdf.setCalendar(gc);

            result = sdf.format(date);
        }

        return result;
    }

    public static Date parseUtc(String ts)
    {
        return parseDate(ts, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", TimeZone.getTimeZone("UTC"));
    }

    private static Date parseDate(String ts, String pattern, TimeZone timeZone)
    {
        Date result = null;
        if (ts != null && pattern != null)
        {
            try
            {
                DateFormat
                    sdf
                    = new SimpleDateFormat(pattern, Locale.US); // no localized separators ("-versus.") please
                sdf.setTimeZone(timeZone);

                // Use an explicit Gregorian calendar in the target time zone
                GregorianCalendar gc = new GregorianCalendar(timeZone, Locale.US);
                sdf.setCalendar(gc);

                result = sdf.parse(ts);
            }
            catch (Exception ex)
            {
                // unparseable input yields null
            }
        }

        return result;
    }
}
