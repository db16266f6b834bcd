/*
 * Decides from a server version record whether to offer an update and, if so, shows a dialog that
 * cannot be cancelled. check compares the versions with isNewer, builds the dialog text from the
 * record, and wires the buttons. Confirm calls download, which adds a scheme where one is missing
 * and opens the address in any app that handles it. The negative button sends MSG_FINISH to the
 * supplied handler only when the update is forced. The activity, the handler and the record are
 * fixed at construction.
 */
package com.lansator.course.biz.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;

import com.lansator.course.model.AppVersion;
import com.lansator.course.utils.ActivityUtils;

/**
 * Offers the update when the server's version is newer than the installed one. The update opens
 * the download address; refusing a forced update sends message 9 to the finish handler, which
 * closes the screen.
 */
public class AppUpdateChecker {

    /**
     * The message code the finish handler must recognise in order to close the screen.
     */
    public static final int MSG_FINISH = 9;

    private final Activity activity;
    private final Handler finishHandler;
    private final AppVersion appVersion;

    public AppUpdateChecker(Activity activity, Handler finishHandler, AppVersion appVersion) {
        this.activity = activity;
        this.finishHandler = finishHandler;
        this.appVersion = appVersion;
    }

    /**
     * @return whether the update dialog was shown
     */
    public boolean check() {
        // Nothing is shown for a missing record or a finishing activity, or when the server
        // version is not newer than the installed versionName.
        if (appVersion == null || activity.isFinishing()
                || !isNewer(appVersion.getVERSION(), ActivityUtils.getPackageInfo(activity).versionName)) {
            return false;
        }
        // Only the value 1 makes the update forced; any other value makes it optional.
        final boolean force = appVersion.getISFORCEUPGRADE() == 1;
        // A null remark becomes empty text in the dialog.
        String remark = appVersion.getREMARK() == null ? "" : appVersion.getREMARK();
        // Because the dialog cannot be cancelled, back and outside taps do not dismiss it, and the
        // user must pick one of the two buttons.
        new AlertDialog.Builder(activity)
                .setTitle(String.format("新版本%s上线", appVersion.getVERSION()))
                .setMessage(Html.fromHtml(remark))
                .setCancelable(false)
                .setNegativeButton(force ? "退出" : "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (force) {
                            finishHandler.sendEmptyMessage(MSG_FINISH);
                        }
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        download();
                    }
                })
                .show();
        return true;
    }

    private void download() {
        String url = appVersion.getURL();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "http://" + url;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Starting an intent that no activity handles would throw ActivityNotFoundException; here
        // nothing happens instead.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }

    /**
     * Compares dotted versions part by part as numbers: "2.10" is newer than "2.9". A missing
     * version is never newer.
     */
    static boolean isNewer(String server, String installed) {
        if (TextUtils.isEmpty(server)) {
            return false;
        }
        // An unknown installed version counts as older than any server version that is present.
        if (TextUtils.isEmpty(installed)) {
            return true;
        }
        // The dotted parts are compared left to right, and the shorter list is padded with zeros,
        // so "2.1" and "2.1.0" are equal and not newer.
        String[] a = server.trim().split("\\.");
        String[] b = installed.trim().split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? toInt(a[i]) : 0;
            int y = i < b.length ? toInt(b[i]) : 0;
            // The first part that differs decides. For example, server "2.10" against installed
            // "2.9" gives 2 = 2, then 10 > 9, so the server version is newer.
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }

    private static int toInt(String s) {
        try {
            // Non-digits are stripped first, so "3-beta" reads as 3. A part with no digits becomes
            // an empty string, and like an overflowing part it lands in the catch as 0.
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
