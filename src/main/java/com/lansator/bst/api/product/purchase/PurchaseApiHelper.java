/*
 * Static wrappers that build a PurchaseApi against the main API host with a raw JSON parser. Each
 * one fills the request from global user and app state plus the caller's arguments, then passes
 * the Observable and the callback to ApiUtils.subscribe. The same Context or Activity is handed to
 * both request and subscribe. loginUser and buyGroup dereference AppState.user, so a user object
 * must be set before either is called.
 */
package com.lansator.bst.api.product.purchase;

import android.app.Activity;
import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import com.lansator.api.ApiUtils;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.RawJsonParser;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.core.Md5Util;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.model.BstPayResult;
import com.lansator.sportsapp.model.LoginResult;
import com.lansator.sportsapp.model.Update;
import com.lansator.sportsapp.model.product.PackWinModel;
import com.lansator.sportsapp.util.KeyboardUtil;

import io.reactivex.Observable;

public class PurchaseApiHelper {
    /**
     * The member id is read from AppState when the call is made, not passed in, so it reflects
     * whoever is logged in at that moment.
     */
    public static void getPackWin(AppCompatActivity activity, String groupId, ResultCallback<PackWinModel> callback) {
        ApiUtils.subscribe(activity,
                ApiUtils.request(activity, ApiUrls.API_HOST, new RawJsonParser(), PurchaseApi.class)
                        .getPackWinGroupDetail(groupId,
                                AppState.getUserId()), callback);
    }

    /**
     * Sends the version argument in the mobile query key, with way, verifyType and key fixed at
     * "bst", "1" and "1".
     */
    public static void checkUpdate(Context context, String version, ResultCallback<Update> callback) {
        ApiUtils.subscribe(context,
                ApiUtils.request(context, ApiUrls.API_HOST, new RawJsonParser(), PurchaseApi.class)
                        .getVerifyCode(version, "bst", "1", "1"), callback);
    }

    /**
     * All arguments are evaluated here, when the Observable is built, so the logged values match
     * what will be sent. The log runs before subscribe, that is, before the request goes out. icon
     * is sent empty, the package versionCode fills both version and versionCode, and
     * AppState.firstTabIndex fills the device field.
     */
    public static void loginUser(Context context, String phone, String code, ResultCallback<LoginResult> callback) {
        Observable<LoginResult> observable = ApiUtils.request(context, ApiUrls.API_HOST, new RawJsonParser(), PurchaseApi.class)
                .updateUserInfo(phone, AppConfig.source, LoginChecker.getSerial(context), AppState.user.getCryptoCer(), String.valueOf(AppState.user.getUserId()),
                        "", code, com.umeng.analytics.AnalyticsConfig.getChannel(context),
                        String.valueOf(KeyboardUtil.getPackageInfo(context).versionCode), AppConfig.appName, String.valueOf(AppState.firstTabIndex),
                        String.valueOf(KeyboardUtil.getPackageInfo(context).versionCode), KeyboardUtil.getPackageInfo(context).versionName, AppConfig.language);
        // Logs most request values under a fixed tag; the verification code and language are not
        // included.
        AppLog.logInfo("aaaaa", ">>mobile>>" + phone + ">>>>>source>>" + AppConfig.source
                + ">>serial>>" + LoginChecker.getSerial(context) + ">>>>>node>>" + AppState.user.getNode() + ">>>>>memberId>>" + AppState.user.getUserId() +
                ">>icon>>>>>>" + ">>packageChanel>>" + com.umeng.analytics.AnalyticsConfig.getChannel(context) + ">>>>>version>>"
                + String.valueOf(KeyboardUtil.getPackageInfo(context).versionCode) + ">>app>>" + AppConfig.appName + ">>>>>device>>"
                + String.valueOf(KeyboardUtil.getPackageInfo(context).versionCode));
        // Subscribing here is what actually sends the form built above.
        ApiUtils.subscribe(context, observable, callback);
    }

    /**
     * Builds a signed purchase request: the signature covers groupId, user id and timestamp, so
     * all three must be the same values that are sent as fields.
     */
    public static void buyGroup(Activity activity, String groupId, String pids, ResultCallback<BstPayResult> listener) {
        PurchaseApi api = ApiUtils.request(activity, ApiUrls.API_HOST, new RawJsonParser(), PurchaseApi.class);
        // One timestamp string feeds both the timestamp field and the signature input; reading the
        // clock twice could make the two differ.
        String timeStamp = String.valueOf(System.currentTimeMillis());
        // 签名：前缀 + groupId + 用户ID + 时间戳 + 后缀 的 MD5
        String sign = Md5Util.md5("northwind" + groupId + AppState
                .getUserId() + timeStamp + "hbt");
        // Every argument is a String, so the compiler cannot catch a swap: the order must match
        // buyTjGroup's parameters exactly. The way field receives AppConfig.source, and version
        // receives the app version code.
        ApiUtils.subscribe(activity, api.buyTjGroup(groupId,
                AppState.getUserId(), timeStamp, sign, AppState.user
                        .getMemberName(), AppState.user
                        .getCryptoCer(), AppConfig.getNodeId(), AppConfig.source,
                String.valueOf(MyApplication.getInstance().getVersionCode(activity)), LoginChecker.getSerial(activity), pids), listener);
    }
}
