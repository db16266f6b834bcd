/*
 * Reads facts about the app and the device from a Context. The version name and code come from the
 * package manager's entry for the app's own package, the device id from the secure settings, and
 * the Wi-Fi state from the connectivity service. The getters fall back to a neutral value when
 * their source is absent instead of throwing.
 */
package com.lansator.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

/**
 * The app's version, the device id and the network type.
 */
public final class AppUtil {

    private AppUtil() {
    }

    /**
     * versionName from the manifest, or "" when the package can't be read.
     */
    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        // Gives 0 whenever packageInfo returned null.
        return info == null ? 0 : info.versionCode;
    }

    /**
     * The device's ANDROID_ID.
     */
    public static String getDeviceSerial(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static boolean isWifi(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service or no active network yields false rather than a
        // NullPointerException. A connected mobile network also gives false, since only the Wi-Fi
        // type counts.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * Flags 0 asks for no extra fields. A NameNotFoundException becomes null, which both version
     * getters turn into their defaults.
     */
    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
