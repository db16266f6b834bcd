// Stand-in for the UCloud SDK's StringUtil (not served): a duration in seconds as HH:mm:ss.
package com.ucloud.common.util;

import java.util.Locale;

public class StringUtil {
    private StringUtil() {
    }

    public static String getTimeFormatString(long seconds) {
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
