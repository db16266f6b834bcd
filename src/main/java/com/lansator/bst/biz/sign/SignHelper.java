package com.lansator.bst.biz.sign;

/**
 * Time limits of the sign-in and purchase pages.
 */
public class SignHelper {

    private SignHelper() {
    }

    /**
     * A remaining time (milliseconds) of zero or less has run out.
     */
    public static boolean isExpired(long remainingMillis) {
        return remainingMillis <= 0;
    }
}
