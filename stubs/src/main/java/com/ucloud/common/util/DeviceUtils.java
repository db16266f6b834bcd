// Stand-in for the UCloud SDK's DeviceUtils (not served).
package com.ucloud.common.util;

import android.content.Context;
import android.os.Build;

public class DeviceUtils {
    private DeviceUtils() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }
}
