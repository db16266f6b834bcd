// Stand-in for AndBase's com.ab.util.AbDateUtil (not served by any registry): date formatting,
// parsing and offsets in the device's time zone.
package com.ab.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class AbDateUtil {
    public static final String dateFormatYMDHMS = "yyyy-MM-dd HH:mm:ss";
    public static final String dateFormatYMDHM = "yyyy-MM-dd HH:mm";
    public static final String dateFormatYMD = "yyyy-MM-dd";
    public static final String dateFormatCnYMD = "yyyy年MM月dd日";

    /** Null when date or format is null. */
    public static String getStringByFormat(Date date, String format) {
        return date == null || format == null ? null : new SimpleDateFormat(format).format(date);
    }

    public static String getStringByFormat(long millis, String format) {
        return getStringByFormat(new Date(millis), format);
    }

    /**
     * Re-formats a date given as text: "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd" or
     * milliseconds since 1970. Null when it is none of these.
     */
    public static String getStringByFormat(String date, String format) {
        if (date == null) {
            return null;
        }
        String text = date.trim();
        if (text.matches("\\d{9,}")) {
            return getStringByFormat(Long.parseLong(text), format);
        }
        for (String in : new String[]{dateFormatYMDHMS, dateFormatYMDHM, dateFormatYMD}) {
            Date parsed = getDateByFormat(text, in);
            if (parsed != null) {
                return getStringByFormat(parsed, format);
            }
        }
        return null;
    }

    /** Null when the text does not match the format. */
    public static Date getDateByFormat(String date, String format) {
        if (date == null || format == null) {
            return null;
        }
        SimpleDateFormat parser = new SimpleDateFormat(format);
        parser.setLenient(false);
        try {
            return parser.parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /** date moved by offset units of the Calendar field (e.g. Calendar.DAY_OF_MONTH). */
    public static Date getDateByOffset(Date date, int calendarField, int offset) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(calendarField, offset);
        return c.getTime();
    }

    /** Now moved by offset units of the Calendar field, in the given format. */
    public static String getCurrentDateByOffset(String format, int calendarField, int offset) {
        return getStringByFormat(getDateByOffset(new Date(), calendarField, offset), format);
    }
}
