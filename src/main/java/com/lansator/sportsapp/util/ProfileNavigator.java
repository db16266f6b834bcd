/*
 * Static helpers that open member pages, links and the web view, and build intents for the market,
 * the dialer and generic viewing. Most methods are aliases forwarding to open, showOwnProfile,
 * openUrl, getMarketIntent or createDialIntent. Methods that open something go through start(),
 * which adds FLAG_ACTIVITY_NEW_TASK when the context is not an Activity. A link that does not
 * start with "http" is first offered to UrlRouter and falls back to MyWebViewActivity. The get,
 * create, build and dial intent methods only return the Intent; the caller starts it.
 */
package com.lansator.sportsapp.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.lansator.router.UrlRouter;
import com.lansator.sportsapp.biz.MyWebViewActivity;
import com.lansator.sportsapp.biz.home.helper.PageRouter;
import com.lansator.sportsapp.biz.userhomepage.NewUserCenterActivity;
import com.lansator.sportsapp.biz.userhomepage.OtherUserCenterActivity;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.LoginChecker;

/**
 * Opens member pages, links and outside apps (market, dialer).
 */
public class ProfileNavigator {

    /** Page code of the 我的 tab (PageRouter). */
    private static final int PAGE_MINE = 90000;

    // ---- member pages ----------------------------------------------------------------------------

    /**
     * The member's own centre, or another member's page.
     */
    public static void open(Context context, boolean isSelf, String memberId) {
        // When isSelf is true, memberId is not used.
        Intent intent = isSelf ? new Intent(context, NewUserCenterActivity.class)
                : OtherUserCenterActivity.newIntent(memberId, context);
        start(context, intent);
    }

    public static void openProfile(Context context, boolean isSelf, String memberId) {
        open(context, isSelf, memberId);
    }

    public static void openUserProfile(Context context, boolean isSelf, String memberId) {
        open(context, isSelf, memberId);
    }

    /**
     * Always opens the other-member page, even for the signed-in member's own id.
     */
    public static void showUserProfile(Context context, String memberId) {
        open(context, false, memberId);
    }

    /**
     * The signed-in member's own centre; asks for a login first.
     */
    public static void showOwnProfile(Context context) {
        // Opens the own centre only when checkLogin returns true; otherwise nothing is opened
        // here.
        if (LoginChecker.checkLogin(context)) {
            open(context, true, null);
        }
    }

    public static void openProfile(Context context) {
        showOwnProfile(context);
    }

    public static void open(Context context) {
        showOwnProfile(context);
    }

    /**
     * The 我的 tab of the home screen.
     */
    public static void openMyPage(Context context) {
        // The context is not used; the page is opened through the PageRouter singleton by its page
        // code.
        PageRouter.getInstance().openPage(PAGE_MINE, null);
    }

    public static void openDefaultPage(Context context) {
        // The context is not used here either.
        PageRouter.getInstance().openDefaultPage(null);
    }

    // ---- links -----------------------------------------------------------------------------------

    /**
     * An in-app link (/group/...) goes through the router; anything else opens in the web view.
     */
    public static void openUrl(Context context, String url) {
        // Null or empty links are ignored.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Anything starting with "http" (which includes "https") skips the router; otherwise a
        // router that returns false falls through to the web view, so "/group/x" goes to the
        // router while an unknown "abc" ends up in the web view.
        if (!url.startsWith("http") && UrlRouter.getInstance().open(url, context)) {
            return;
        }
        start(context, getOpenUrlIntent(context, url));
    }

    public static void open(Context context, String url) {
        openUrl(context, url);
    }

    public static void navigate(Context context, String url) {
        openUrl(context, url);
    }

    public static void fragment(Context context, String url) {
        openUrl(context, url);
    }

    public static void openWebUrl(Context context, String url) {
        openUrl(context, url);
    }

    public static Intent getOpenUrlIntent(Context context, String url) {
        // The title extra is empty.
        Intent intent = new Intent(context, MyWebViewActivity.class);
        intent.putExtra(MyWebViewActivity.EXTRA_URL, url);
        intent.putExtra(MyWebViewActivity.EXTRA_TITLE, "");
        return intent;
    }

    /**
     * The writing page of an article for the given column.
     */
    public static void openArticleEdit(Context context, String url, String columnId) {
        openUrl(context, url + (url.contains("?") ? "&" : "?") + "columnId=" + columnId);
    }

    public static void openCustomerService(Context context) {
        // The signed-in user's id goes in the u query parameter.
        openUrl(context, ApiUrls.customerServiceUrl + "?u=" + LoginChecker.getUserId(context));
    }

    // ---- outside apps ----------------------------------------------------------------------------

    public static Intent createViewIntent(Context context, String url) {
        // The context is not used and the Intent is not started.
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    public static Intent getMarketIntent(Context context, String packageName) {
        // NEW_TASK is always added, so the Intent can be started from any context.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static Intent getAppMarketIntent(Context context, String packageName) {
        return getMarketIntent(context, packageName);
    }

    public static Intent createMarketIntent(Context context, String packageName) {
        return getMarketIntent(context, packageName);
    }

    public static Intent buildMarketIntent(Context context, String packageName) {
        return getMarketIntent(context, packageName);
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // Returns true when the package manager knows the package; NameNotFoundException means
            // not installed and gives false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The dialer with the number filled in; with call set, the call itself.
     */
    public static Intent createDialIntent(Context context, String number, boolean call) {
        // e.g. "123" gives "tel:123"; with call false the dialer opens with the number filled in,
        // while ACTION_CALL places the call and needs the CALL_PHONE permission.
        return new Intent(call ? Intent.ACTION_CALL : Intent.ACTION_DIAL, Uri.parse("tel:" + number));
    }

    public static Intent dial(Context context, String number, boolean call) {
        return createDialIntent(context, number, call);
    }

    private static void start(Context context, Intent intent) {
        // Starting an activity from a context that is not an Activity needs a new task, so the
        // flag is added only then.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
