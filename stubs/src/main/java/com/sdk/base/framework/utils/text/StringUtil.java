// Stand-in for the carrier one-key login SDK's StringUtil (com.sdk.base, not served).
package com.sdk.base.framework.utils.text;

public class StringUtil {
    private StringUtil() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** A mainland mobile number: 11 digits starting with 1. */
    public static boolean isPhoneNumber(String text) {
        return text != null && text.matches("1\\d{10}");
    }
}
