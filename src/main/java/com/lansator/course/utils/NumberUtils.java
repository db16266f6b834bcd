package com.lansator.course.utils;

import java.math.BigDecimal;

/**
 * Reads the numbers the server sends as text. Parsing never throws: a missing or malformed value
 * reads as 0.
 */
public class NumberUtils {

    public static int toInt(String s) {
        if (s == null) {
            return 0;
        }
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return (int) toDouble(s);
        }
    }

    public static int parseInt(String s) {
        return toInt(s);
    }

    public static long parseLong(String s) {
        if (s == null) {
            return 0L;
        }
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return (long) toDouble(s);
        }
    }

    public static double toDouble(String s) {
        if (s == null) {
            return 0;
        }
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static double parseDouble(String s) {
        return toDouble(s);
    }

    public static double parseNumber(String s) {
        return toDouble(s);
    }

    public static float parseFloat(String s) {
        return (float) toDouble(s);
    }

    /**
     * Drops the zeros after the decimal point: "3.0" gives "3", "1.50" gives "1.5". Text that is
     * no number comes back unchanged, null as "".
     */
    public static String formatNumber(String s) {
        if (s == null) {
            return "";
        }
        try {
            BigDecimal value = new BigDecimal(s.trim()).stripTrailingZeros();
            return value.scale() < 0 ? value.setScale(0).toPlainString() : value.toPlainString();
        } catch (NumberFormatException e) {
            return s;
        }
    }
}
