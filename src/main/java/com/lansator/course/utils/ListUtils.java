package com.lansator.course.utils;

import java.util.List;

/**
 * Lets a list view skip a refresh whose items equal the ones it shows.
 */
public class ListUtils {

    /**
     * True when both are null, or both hold equal items in the same order.
     */
    public static boolean isSame(List<?> a, List<?> b) {
        if (a == b) {
            return true;
        }
        if (a == null || b == null) {
            return false;
        }
        return a.equals(b);
    }

    public static boolean isEqual(List<?> a, List<?> b) {
        return isSame(a, b);
    }

    public static boolean isSameList(List<?> a, List<?> b) {
        return isSame(a, b);
    }
}
