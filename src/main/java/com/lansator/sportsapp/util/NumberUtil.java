package com.lansator.sportsapp.util;

import com.lansator.sportsapp.core.AppState;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Number parsing that never throws: the server sends most numbers as strings, and a missing or
 * malformed one reads as 0.
 */
public class NumberUtil {

    /**
     * Trimming first lets " 42 " read as 42; the fallback turns "12.0" into 12 and "1e3" into
     * 1000.
     */
    public static int toInt(String s) {
        if (s == null) {
            return 0;
        }
        s = s.trim();
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            try {
                // The cast truncates toward zero and saturates: "-2.9" gives -2, "3000000000"
                // gives 2147483647, and "NaN" gives 0.
                return (int) Double.parseDouble(s);
            } catch (NumberFormatException e2) {
                return 0;
            }
        }
    }

    public static int parseInt(String s) {
        return toInt(s);
    }

    public static int parse(String s) {
        return toInt(s);
    }

    public static int parseNumber(String s) {
        return toInt(s);
    }

    public static int parseId(String s) {
        return toInt(s);
    }

    public static int parseLiveStatus(String s) {
        return toInt(s);
    }

    public static int toNumber(String s) {
        return toInt(s);
    }

    public static int toTypeId(String s) {
        return toInt(s);
    }

    public static int format(String s) {
        return toInt(s);
    }

    /**
     * A count or amount for display: at most two decimals, no trailing zeros, e.g. 12.0 gives "12".
     */
    public static String format(double d) {
        // new BigDecimal takes the double's exact binary value, so 2.675 becomes "2.67", whereas
        // formatDouble rounds it to 2.68.
        return new BigDecimal(d).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    public static int formatType(String s) {
        return toInt(s);
    }

    public static long toLong(String s) {
        if (s == null) {
            return 0L;
        }
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return (long) toDouble(s);
        }
    }

    public static long parseLong(String s) {
        return toLong(s);
    }

    public static long parseTimestamp(String s) {
        return toLong(s);
    }

    public static double toDouble(String s) {
        if (s == null) {
            return 0d;
        }
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0d;
        }
    }

    public static double parseDouble(String s) {
        return toDouble(s);
    }

    public static double parseOdds(String s) {
        return toDouble(s);
    }

    /**
     * The number as text, with an unreadable one as "0".
     */
    public static String normalize(String s) {
        // Uses Double's text form, so "3" becomes "3.0" and unreadable text becomes "0.0".
        return String.valueOf(toDouble(s));
    }

    /**
     * "3.0" gives "3".
     */
    public static String toIntString(String s) {
        // Goes through toInt, so "3.7" also gives "3".
        return String.valueOf(toInt(s));
    }

    public static String formatNumber(String s) {
        return String.valueOf(toInt(s));
    }

    /**
     * Rounds half up to two decimals.
     */
    public static double formatDouble(double d) {
        return BigDecimal.valueOf(d).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    public static double formatDouble(String s) {
        return formatDouble(toDouble(s));
    }

    /**
     * An amount with two decimals, e.g. "12.5" gives "12.50".
     */
    public static String formatMoney(String s) {
        // Unreadable text gives "0.00".
        return BigDecimal.valueOf(toDouble(s)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static int getUserIdAsInt() {
        // A missing or non-numeric user id gives 0.
        return toInt(AppState.getUserId());
    }
}
