/*
 * Formats a millisecond time or a Date with the caller's pattern under the Chinese locale; a null
 * Date gives an empty string.
 */
package com.lansator.course.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats times for display.
 */
public class DateFormatUtils {

    /**
     * Each call builds its own formatter, so no formatter is shared between threads.
     */
    public static String format(long timeMillis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(timeMillis));
    }

    public static String format(Date date, String pattern) {
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String formatDate(String pattern, Date date) {
        return format(date, pattern);
    }
}
