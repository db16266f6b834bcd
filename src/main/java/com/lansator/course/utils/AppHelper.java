package com.lansator.course.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.lansator.course.common.ui.webview.CommonWebActivity;
import com.lansator.router.UrlRouter;

/**
 * Intents to other apps (dialer, mail, market) and opening of links.
 */
public class AppHelper {

    /**
     * An in-app link ("/...") goes to the router; any other link opens in the web screen.
     */
    public static void openUrl(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (url.startsWith("/")) {
            UrlRouter.getInstance().open(url, context);
        } else {
            context.startActivity(CommonWebActivity.newIntent(context, url));
        }
    }

    /**
     * @param direct true calls at once (needs the CALL_PHONE permission), false opens the dialer
     * @return null when there is no number
     */
    public static Intent createCallIntent(Context context, String phone, boolean direct) {
        if (TextUtils.isEmpty(phone)) {
            return null;
        }
        Intent intent = new Intent(direct ? Intent.ACTION_CALL : Intent.ACTION_DIAL, Uri.parse("tel:" + phone.trim()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * @return null when there is no address
     */
    public static Intent createMailIntent(Context context, String mail) {
        if (TextUtils.isEmpty(mail)) {
            return null;
        }
        return new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + mail.trim()));
    }

    /**
     * The app store page of the package.
     */
    public static Intent getMarketIntent(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return null;
        }
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
