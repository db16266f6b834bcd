/*
 * Static date and duration text helpers. Dates given as a Date, as milliseconds or as server text
 * all end in format(Date, pattern) with Locale.CHINA, and text is first read by the private parse,
 * which tries four patterns in turn. Duration helpers turn seconds or milliseconds into a clock
 * text through formatSeconds.
 */
package com.lansator.sportsapp.core;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and duration texts.
 */
public class TimeFormatter {

    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm";

    public static String format(Date date, String pattern) {
        // A null date gives an empty text. A new SimpleDateFormat is made on each call, so no
        // formatter instance is shared between threads.
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String format(long millis, String pattern) {
        return format(new Date(millis), pattern);
    }

    /**
     * A server time text ("2018-05-01T20:30:00" or "2018-05-01 20:30:00") in the pattern.
     */
    public static String format(String time, String pattern) {
        Date date = parse(time);
        // Text that no pattern reads is returned as given, and null gives an empty text.
        return date == null ? (time == null ? "" : time) : format(date, pattern);
    }

    public static String format(long millis) {
        return format(new Date(millis), DEFAULT_PATTERN);
    }

    public static String formatDate(Date date, String pattern) {
        return format(date, pattern);
    }

    public static String formatDate(String time, String pattern) {
        return format(time, pattern);
    }

    public static String formatDateTime(Date date) {
        return format(date, DEFAULT_PATTERN);
    }

    public static String formatDateTime(long millis) {
        return format(millis, DEFAULT_PATTERN);
    }

    public static String formatTime(Date date) {
        return format(date, "HH:mm");
    }

    public static String formatTime(long millis) {
        return format(millis, "HH:mm");
    }

    public static String formatTime(long millis, String pattern) {
        return format(millis, pattern);
    }

    /**
     * Seconds as a clock: 75 gives "01:15", 3675 gives "1:01:15".
     */
    public static String formatSeconds(long seconds) {
        // For 3675, hours = 1, 3675 % 3600 = 75 gives minutes = 1, and 3675 % 60 gives seconds =
        // 15. Hours are not padded and have no upper limit.
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        return h > 0 ? String.format(Locale.CHINA, "%d:%02d:%02d", h, m, s)
                : String.format(Locale.CHINA, "%02d:%02d", m, s);
    }

    public static String formatTime(int seconds) {
        return formatSeconds(seconds);
    }

    public static String formatMillis(long millis) {
        // Milliseconds are cut to whole seconds, so 1999 gives "00:01".
        return formatSeconds(millis / 1000);
    }

    /**
     * A duration given in seconds as text.
     */
    public static String formatDuration(String seconds) {
        try {
            // A null input throws NullPointerException and non-digit text throws
            // NumberFormatException. Both are caught below, and surrounding spaces are trimmed
            // first.
            return formatSeconds(Long.parseLong(seconds.trim()));
        } catch (RuntimeException e) {
            return seconds == null ? "" : seconds;
        }
    }

    public static boolean isSameDay(long a, long b) {
        Calendar ca = Calendar.getInstance();
        ca.setTimeInMillis(a);
        Calendar cb = Calendar.getInstance();
        cb.setTimeInMillis(b);
        // Both calendars use the default time zone, and the day is matched by year plus
        // day-of-year.
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR) && ca.get(Calendar.DAY_OF_YEAR) == cb.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isToday(long millis) {
        return isSameDay(millis, System.currentTimeMillis());
    }

    /**
     * A server time text as "MM-dd HH:mm"; text that no known pattern reads throws.
     */
    public static String parseDate(String time) throws ParseException {
        Date date = parse(time);
        if (date == null) {
            // The error offset is always 0, because no position is known for the failure.
            throw new ParseException("Unparseable date: " + time, 0);
        }
        return format(date, "MM-dd HH:mm");
    }

    private static Date parse(String time) {
        // Null or empty text gives null without trying any pattern.
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        // The longest patterns must come first. DateFormat.parse(String) need not read the whole
        // text, so "yyyy-MM-dd" placed first would accept "2018-05-01 20:30:00" and drop its time.
        for (String pattern : new String[]{"yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(time);
            } catch (ParseException e) {
                // next pattern
            }
        }
        return null;
    }
}
