/*
 * Static helpers for the match, product and live screens, most of which forward unchanged to
 * methods inherited from LoginChecker under extra names. Screens can therefore call any one of
 * several names and get the same result as the inherited method. The class itself adds back
 * navigation, the status bar colour, opening a match's referral list, and date helpers for
 * shifting, picking a parse pattern and labelling a day. The only state it holds is the constant
 * weekday label table used by formatDateLabel.
 */
package com.lansator.sportsapp.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.bstpage.BstMatchReferralListActivity;
import com.lansator.sportsapp.model.BstActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * The login gate and link helpers of LoginChecker under the names the match, product and live
 * screens call them by, plus their date helpers.
 */
public class NavigationHelper extends LoginChecker {

    /**
     * The order must follow Calendar.DAY_OF_WEEK, which runs from SUNDAY = 1 to SATURDAY = 7,
     * because formatDateLabel reads index DAY_OF_WEEK - 1.
     */
    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * This method and the five below it all return checkLogin(context) as is, so each gives the
     * same answer for the same context.
     */
    public static boolean canNavigate(Context context) {
        return checkLogin(context);
    }

    public static boolean canOpenDetail(Context context) {
        return checkLogin(context);
    }

    public static boolean canProceed(Context context) {
        return checkLogin(context);
    }

    public static boolean checkAccess(Context context) {
        return checkLogin(context);
    }

    public static boolean ensureLogin(Context context) {
        return checkLogin(context);
    }

    public static boolean isActionAllowed(Context context) {
        return checkLogin(context);
    }

    /**
     * Passes the action and its list position to the three-argument checkLogin overload, not the
     * one-argument gate used above.
     */
    public static boolean canOpenAction(Context context, BstActivity action, int position) {
        return checkLogin(context, action, position);
    }

    /**
     * The live-room prize box is for signed-in members.
     */
    public static boolean isPrizeBoxEnabled() {
        return isLogin();
    }

    /**
     * Back from a screen opened on top of the home screen.
     */
    public static void navigate(Activity activity) {
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    /**
     * Gives the screen's status bar the app's main colour.
     */
    public static void init(Activity activity) {
        // Window.setStatusBarColor exists only from API 21, so older devices keep their default
        // bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.main_color));
        }
    }

    public static int dpToPx(Context context, int dp) {
        return dp2px(context, dp);
    }

    public static void fillCommonParams(Context context, HashMap<String, String> params) {
        putCommonParams(context, params);
    }

    /**
     * This method and getWebTitleAndUrl both return buildPageInfo with the same arguments in the
     * same order.
     */
    public static List<String> buildWebParams(String title, String url, String extra) {
        return buildPageInfo(title, url, extra);
    }

    public static List<String> getWebTitleAndUrl(String title, String url, String extra) {
        return buildPageInfo(title, url, extra);
    }

    /**
     * getTitleAndUrl, getRechargeInfo and getPayPageParams are three names for
     * getPayPageInfo(extra).
     */
    public static List<String> getTitleAndUrl(String extra) {
        return getPayPageInfo(extra);
    }

    public static List<String> getRechargeInfo(String extra) {
        return getPayPageInfo(extra);
    }

    public static List<String> getPayPageParams(String extra) {
        return getPayPageInfo(extra);
    }

    public static String getUserUrlParams(Context context) {
        return getUserParams(context);
    }

    public static String getSignParams(Context context) {
        return getShareUrlSuffix(context);
    }

    public static String getAppVersion(Context context) {
        return getVersionName(context);
    }

    public static String getSerialNumber(Context context) {
        return getSerial(context);
    }

    public static String getSourceInfo(Context context) {
        return getSource(context);
    }

    /**
     * Registers the member for pushes addressed to him.
     */
    public static void bindUser(String userId, Context context) {
        setPushAlias(userId, context);
    }

    public static void bindGroup(String group, Context context) {
        setPushTags(group, context);
    }

    public static void openProduct(Context context, int productId, String productName) {
        openReferralProduct(context, productId, productName);
    }

    public static void openProductList(Context context, int productId, String productName) {
        openReferralProduct(context, productId, productName);
    }

    /**
     * All referrals of a match.
     */
    public static void openReferrals(Context context, long matchId) {
        Intent intent = new Intent(context, BstMatchReferralListActivity.class);
        // The id is stored as a long extra, so a screen that reads it with getIntExtra would not
        // find it.
        intent.putExtra("matchid", matchId);
        context.startActivity(intent);
    }

    public static void openReferralList(Context context, long matchId) {
        openReferrals(context, matchId);
    }

    public static Date now() {
        return new Date();
    }

    /**
     * The date moved by the given minutes.
     */
    public static Date offsetDate(Date date, int minutes) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Calendar.add carries past the end of the hour and day. For example, 23:50 plus 20 gives
        // 00:10 of the next day, and negative minutes move the date back.
        c.add(Calendar.MINUTE, minutes);
        return c.getTime();
    }

    /**
     * The pattern that reads a server time text: "2018-05-01T20:30:00", "2018/05/01 20:30:00" or
     * "2018-05-01 20:30:00".
     */
    public static String getDateFormatPattern(String time) {
        // The "T" test runs first, so text holding both "T" and "/" gets the ISO pattern. Null,
        // and any text with neither character, falls through to the dashed pattern.
        if (time != null && time.contains("T")) {
            return "yyyy-MM-dd'T'HH:mm:ss";
        } else if (time != null && time.contains("/")) {
            return "yyyy/MM/dd HH:mm:ss";
        }
        return "yyyy-MM-dd HH:mm:ss";
    }

    /**
     * "2018-05-01" gives "05-01 周二".
     */
    public static String formatDateLabel(String date) {
        // Null or empty input gives an empty label instead of a parse attempt.
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        try {
            // DateFormat.parse(String) reads only a leading date, so "2018-05-01 20:30:00" is
            // accepted too and its time is ignored.
            Date d = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date);
            Calendar c = Calendar.getInstance();
            c.setTime(d);
            // For 2018-05-01, which is a Tuesday, DAY_OF_WEEK is 3, so the label comes from index
            // 2.
            return new SimpleDateFormat("MM-dd", Locale.CHINA).format(d) + " " + WEEK_DAYS[c.get(Calendar.DAY_OF_WEEK) - 1];
        } catch (ParseException e) {
            // Text that does not start with a yyyy-MM-dd date is shown unchanged.
            return date;
        }
    }
}
