package com.brivono.fs.trframework;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

class DateFormatUtils {
    public static String formatDate(Date date, String pattern, TimeZone timeZone) {
        if (date == null) {
            return null;
        }
        DateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.US);
        simpleDateFormat.setTimeZone(timeZone);
        return simpleDateFormat.format(date);
    }

    public static String formatDateTime(Long millis) {
        return formatMillis(millis, "yyyy-MM-dd HH:mm:ss", TimeZone.getDefault());
    }

    public static String formatIso8601Local(Long millis) {
        return formatMillis(millis, "yyyy-MM-dd'T'HH:mm:ssZZ", TimeZone.getDefault());
    }

    public static String formatIso8601Utc(Long millis) {
        return formatMillis(millis, "yyyy-MM-dd'T'HH:mm:ssZZ", utcZone());
    }

    public static String formatMillis(Long millis, String pattern, TimeZone timeZone) {
        if (millis != null) {
            return formatDate(new Date(millis.longValue()), pattern, timeZone);
        }
        return null;
    }

    public static TimeZone utcZone() {
        return TimeZone.getTimeZone("UTC");
    }
}
