package com.lansator.course.common.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.text.TextUtils;

import com.lansator.course.biz.account.LoginActivity;
import com.lansator.course.model.account.User;
import com.lansator.course.utils.ScreenUtil;
import com.lansator.course.utils.UserManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Sign-in checks before an action that needs an account, and the device facts the server asks
 * for with the user's requests.
 */
public class LoginChecker {

    public static final String RECHARGE_URL = "https://wap.course.example/UserManage/Recharge.aspx";

    public static boolean isLogin(Context context) {
        return context != null && UserManager.getInstance().isLogin(context);
    }

    /**
     * True when signed in; otherwise the login screen opens and false comes back.
     */
    public static boolean checkLogin(Activity activity) {
        if (activity == null) {
            return false;
        }
        if (isLogin(activity)) {
            return true;
        }
        activity.startActivity(new Intent(activity, LoginActivity.class));
        return false;
    }

    public static boolean check(Activity activity) {
        return checkLogin(activity);
    }

    /**
     * The device's id, sent as the "serial" of the user's requests.
     */
    public static String getSerial(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static int getScreenWidth(Context context) {
        return ScreenUtil.getScreenWidth(context);
    }

    /**
     * Title (index 0) and address (index 1) of the recharge page for the signed-in user;
     * productId, when not empty, is the product the recharge is for.
     */
    public static List<String> parseWebParams(String productId) {
        User user = UserManager.getInstance().getCachedUser();
        String url = RECHARGE_URL;
        if (user != null) {
            url += "?k=" + user.getCryptoCer() + "&u=" + user.getMemberId();
            if (!TextUtils.isEmpty(productId)) {
                url += "&productId=" + productId;
            }
        }
        List<String> pair = new ArrayList<>();
        pair.add("充值");
        pair.add(url);
        return pair;
    }
}
