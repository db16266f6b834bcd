package com.lansator.sportsapp.widget.datewidget;

import android.text.TextUtils;

/**
 * Null-safe text helpers for the list items.
 */
public class StringUtils {

    public static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty() || "null".equals(s);
    }

    public static String nullToEmpty(String s) {
        return isEmpty(s) ? "" : s;
    }

    public static String safeText(String s) {
        return nullToEmpty(s);
    }

    public static String formatText(String s) {
        return nullToEmpty(s);
    }

    public static String toDisplayText(String s) {
        return nullToEmpty(s);
    }

    public static String orDefault(String s, String defaultValue) {
        return isEmpty(s) ? defaultValue : s;
    }

    public static String orEmpty(String s, String defaultValue) {
        return orDefault(s, defaultValue);
    }

    public static String defaultIfEmpty(String s, String defaultValue) {
        return orDefault(s, defaultValue);
    }

    /**
     * The first text, or the second when the first is empty.
     */
    public static String format(String s, String defaultValue) {
        return orDefault(s, defaultValue);
    }

    /**
     * A price or count without a trailing ".0": "10.0" gives "10".
     */
    public static String formatNumber(String s) {
        if (isEmpty(s)) {
            return "0";
        }
        return s.endsWith(".0") ? s.substring(0, s.length() - 2) : s;
    }

    /**
     * A local path as a file URL for the image loaders; URLs pass unchanged.
     */
    public static String toImageUrl(String path) {
        if (isEmpty(path)) {
            return "";
        }
        return path.contains("://") ? path : "file://" + path;
    }

    /**
     * The path without a "file://" prefix.
     */
    public static String formatPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        return path.startsWith("file://") ? path.substring("file://".length()) : path;
    }
}
