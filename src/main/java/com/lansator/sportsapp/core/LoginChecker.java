/*
 * Decides whether a member is signed in from AppState's user and, when not, sends the app to the
 * login screen so the caller can stop its action. Around that gate it builds the device, version
 * and channel values that go into request parameters and web page links. The common app parameters
 * and the member's id and certificate are joined either as a query string or into a caller's map.
 * It also opens web pages, expert media and referred products, formats dates and counts, sizes
 * views from dp and image ratios, and stores push settings. All members are static, and many are
 * other names that forward to one implementation.
 */
package com.lansator.sportsapp.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.ab.view.sliding.AbSlidingPlayView;
import com.evvevel.play.PlayVideoActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.MyWebViewActivity;
import com.lansator.sportsapp.biz.bstpage.BstMatchReferralListActivity;
import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.sportsapp.biz.usercenter.UserLoginActivity;
import com.lansator.sportsapp.model.BstActivity;
import com.lansator.sportsapp.model.ExpertLiveDetailItem;
import com.lansator.course.model.scoreIndex.MatchScoresItem;
import com.lansator.sportsapp.model.OddsMatchItem;
import com.lansator.sportsapp.model.Referral;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.model.playerTopModel;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.util.ScreenUtil;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * The login gate of the app (an action that needs a member first opens the login screen) and the
 * request, link and display helpers that go with the signed-in member.
 */
public class LoginChecker {

    /**
     * Name of the preference file holding the random installation id that getSerial falls back to.
     */
    private static final String PREFS = "login_checker";
    /**
     * Title used by buildPageInfo when the caller gives none, and by getPayPageInfo for the
     * recharge page.
     */
    private static final String RECHARGE_TITLE = "充值中心";

    // ---- login state -------------------------------------------------------------------------

    /**
     * A member is signed in when AppState holds a user with a member id ("0" is the id of the
     * empty user).
     */
    public static boolean isLogin() {
        User user = AppState.user;
        // The checks run in order, so a null user never reaches getMemberId; an empty id and "0"
        // both read as logged out.
        return user != null && !TextUtils.isEmpty(user.getMemberId()) && !"0".equals(user.getMemberId());
    }

    /**
     * The Context overloads and the isLoggedIn variants ignore their argument and give the same
     * answer as isLogin().
     */
    public static boolean isLogin(Context context) {
        return isLogin();
    }

    public static boolean isLoggedIn() {
        return isLogin();
    }

    public static boolean isLoggedIn(Context context) {
        return isLogin();
    }

    /**
     * True when a member is signed in; otherwise opens the login screen and gives false, so the
     * caller stops the action.
     */
    public static boolean checkLogin(Context context) {
        // Callers use it as a guard, as in if (!checkLogin(ctx)) return; when false comes back the
        // login screen is already being started.
        if (isLogin()) {
            return true;
        }
        startLogin(context);
        return false;
    }

    public static boolean check(Context context) {
        return checkLogin(context);
    }

    /**
     * Gate for a server activity: the logged-in page of the activity opens only for a member.
     */
    public static boolean checkLogin(Context context, BstActivity action, int requestCode) {
        // A null action gives false without opening the login screen; otherwise both the answer
        // and the side effect are those of checkLogin(context).
        return action != null && checkLogin(context);
    }

    public static void startLogin(Context context) {
        Intent intent = new Intent(context, UserLoginActivity.class);
        // Starting an activity from a context that is not an Activity, such as the application or
        // a service, needs FLAG_ACTIVITY_NEW_TASK because there is no task to join.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void toLogin(Context context) {
        startLogin(context);
    }

    public static String getUserId(Context context) {
        return AppState.getUserId();
    }

    /**
     * The member's certificate for web pages and the shop; empty when logged out.
     */
    public static String getToken(Context context) {
        // The certificate is read only after isLogin has seen a user, so the logged-out case never
        // calls getCryptoCer on a null user.
        return isLogin() ? AppState.user.getCryptoCer() : "";
    }

    public static boolean isMobileValid(String mobile) {
        // matches needs the whole string to fit: eleven digits starting with 1, so "13800000000"
        // passes while "+8613800000000", ten digits or text with spaces fail.
        return mobile != null && mobile.matches("1\\d{10}");
    }

    // ---- device and app ------------------------------------------------------------------------

    /**
     * A stable id of this installation: the Android id, or a random id kept in the preferences.
     */
    @SuppressLint("HardwareIds")
    public static String getSerial(Context context) {
        // The system's ANDROID_ID is tried first; when it comes back null or empty the code moves
        // to the stored fallback.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // A random UUID is made only when none is stored yet and is written with apply(), so later
        // calls on this installation read the same value back; clearing the app's data gives a new
        // one.
        id = prefs.getString("serial", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("serial", id).apply();
        }
        return id;
    }

    /**
     * getDeviceSerial, getDeviceSn and getImei all give getSerial's value.
     */
    public static String getDeviceSerial(Context context) {
        return getSerial(context);
    }

    public static String getDeviceSn(Context context) {
        return getSerial(context);
    }

    public static String getImei(Context context) {
        return getSerial(context);
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            // Flags 0 ask for the basic package fields only; a failed lookup gives null, which the
            // version methods turn into defaults.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        // Gives "" when the package info or its versionName is missing, so built strings never
        // hold "null".
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static String getVersion(Context context) {
        return getVersionName(context);
    }

    public static String getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        // The version code as text, "0" when the package cannot be read.
        return info == null ? "0" : String.valueOf(info.versionCode);
    }

    /**
     * The distribution channel from the manifest's UMENG_CHANNEL meta-data, "official" without it.
     */
    public static String getChannel(Context context) {
        try {
            android.os.Bundle meta = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // Bundle.get rather than getString, so a channel that the manifest stores as a number
            // still comes back as its digits through String.valueOf.
            if (meta != null && meta.get("UMENG_CHANNEL") != null) {
                return String.valueOf(meta.get("UMENG_CHANNEL"));
            }
        } catch (PackageManager.NameNotFoundException e) {
            // falls through to the default
        }
        // Reached when the meta-data or the key is missing, or when the package lookup fails.
        return "official";
    }

    public static String getSource(Context context) {
        // Joins AppConfig.SOURCE and the channel with "_", ending in "_official" when no channel
        // is set; getSourceKey gives only the "_channel" part and getSourceSuffix the ready
        // "&src=" piece.
        return AppConfig.SOURCE + "_" + getChannel(context);
    }

    public static String getSrc(Context context) {
        return getSource(context);
    }

    public static String getSourceKey(Context context) {
        return "_" + getChannel(context);
    }

    public static String getSourceSuffix(Context context) {
        return "&src=" + getSource(context);
    }

    /**
     * A name for an upload from this device: the time and a short random part.
     */
    public static String getFileTag(Context context) {
        // The millisecond time comes first, then the first six characters of a random UUID, so two
        // uploads in the same millisecond still differ in their random part.
        return System.currentTimeMillis() + "_" + UUID.randomUUID().toString().substring(0, 6);
    }

    /**
     * The live stream name of the signed-in member.
     */
    public static String getStreamName(Context context) {
        // "live_" followed by AppState.getUserId(), e.g. "live_123" for user id "123", so the name
        // changes when another member signs in.
        return "live_" + AppState.getUserId();
    }

    // ---- request parameters --------------------------------------------------------------------

    private static String commonQuery(Context context) {
        // The shared parameters app, client, nodeId, version and src, joined with "&" and with no
        // leading separator; getQueryHead and getQueryTail add the "?" or "&" that fits the url.
        return "app=" + AppConfig.APP + "&client=" + AppConfig.CLIENT + "&nodeId=" + AppConfig.getNodeId()
                + "&version=" + getVersionName(context) + "&src=" + getSource(context);
    }

    private static String loginQuery() {
        User user = AppState.user;
        // k carries the certificate and u the user id; with no user k is left empty rather than
        // "null".
        return "k=" + (user == null ? "" : user.getCryptoCer()) + "&u=" + AppState.getUserId();
    }

    public static String getQueryHead(Context context) {
        // For a url with no query yet: the text starts "?app=".
        return "?" + commonQuery(context);
    }

    public static String getQueryTail(Context context) {
        // For appending to a url that already has a query; getUrlParams, getShareUrlSuffix and
        // getLoginParams give this same text, and none of them adds the member's k and u, which
        // getUserParams does.
        return "&" + commonQuery(context);
    }

    public static String getUrlParams(Context context) {
        return getQueryTail(context);
    }

    public static String getShareUrlSuffix(Context context) {
        return getQueryTail(context);
    }

    public static String getLoginParams(Context context) {
        return getQueryTail(context);
    }

    /**
     * Query of a page in the member's web area (games, shop): app parameters and the member.
     */
    public static String getUserParams(Context context) {
        // Starts with "?", so it fits only a base url without a query of its own.
        return "?" + commonQuery(context) + "&" + loginQuery();
    }

    public static String getUrlParam(Context context) {
        return getUserParams(context);
    }

    public static String getUserQuery(Context context) {
        return getUserParams(context);
    }

    /**
     * Map<String, ? super String> accepts both a Map<String, String> and a Map<String, Object>;
     * unlike commonQuery this adds serial but no src, and put replaces any value already under the
     * same key.
     */
    public static void putCommonParams(Context context, Map<String, ? super String> params) {
        params.put("app", AppConfig.APP);
        params.put("client", AppConfig.CLIENT);
        params.put("nodeId", AppConfig.getNodeId());
        params.put("version", getVersionName(context));
        params.put("serial", getSerial(context));
    }

    public static void addCommonParams(Context context, Map<String, ? super String> params) {
        putCommonParams(context, params);
    }

    /**
     * The common parameters plus the member's id and certificate.
     */
    public static void putLoginParams(Context context, Map<String, ? super String> params) {
        putCommonParams(context, params);
        User user = AppState.user;
        // Runs after the common parameters; memberId and cer go in even when logged out, cer then
        // being empty.
        params.put("memberId", AppState.getUserId());
        params.put("cer", user == null ? "" : user.getCryptoCer());
    }

    public static void addLoginParams(Context context, Map<String, ? super String> params) {
        putLoginParams(context, params);
    }

    public static void appendLoginParams(Context context, Map<String, ? super String> params) {
        putLoginParams(context, params);
    }

    public static void appendParams(Context context, Map<String, ? super String> params) {
        putLoginParams(context, params);
    }

    // ---- web pages -----------------------------------------------------------------------------

    /**
     * Title and address of a web page for the member: {title, url}. The extra text is the value
     * of the page's type parameter and may carry further parameters ("0&ProductId=12").
     */
    public static List<String> buildPageInfo(String title, String url, String extra) {
        // An empty or null url falls back to the recharge page.
        String base = TextUtils.isEmpty(url) ? ApiUrls.rechargePageUrl : url;
        // The separator follows the base: "pay" becomes "pay?k=...", while "pay?x=1" becomes
        // "pay?x=1&k=...". extra goes in last after "type=", so "0&ProductId=12" sets type to 0
        // and adds ProductId=12 as its own parameter.
        String full = base + (base.contains("?") ? "&" : "?") + loginQuery() + "&way=" + AppConfig.WAY
                + "&nodeId=" + AppConfig.getNodeId() + "&type=" + extra;
        // A new list each call, index 0 the title (the default when empty) and index 1 the url;
        // callers may change it.
        return new ArrayList<String>(Arrays.asList(TextUtils.isEmpty(title) ? RECHARGE_TITLE : title, full));
    }

    /**
     * buildPayPageInfo and buildWebPage are other names for buildPageInfo.
     */
    public static List<String> buildPayPageInfo(String title, String url, String extra) {
        return buildPageInfo(title, url, extra);
    }

    public static List<String> buildWebPage(String title, String url, String extra) {
        return buildPageInfo(title, url, extra);
    }

    /**
     * The recharge page: {title, url}.
     */
    public static List<String> getPayPageInfo(String extra) {
        return buildPageInfo(RECHARGE_TITLE, ApiUrls.rechargePageUrl, extra);
    }

    /**
     * getPayInfo, getPayLinks, getPayParams, getPageInfo and getResourceInfo all give the recharge
     * page of getPayPageInfo.
     */
    public static List<String> getPayInfo(String extra) {
        return getPayPageInfo(extra);
    }

    public static List<String> getPayLinks(String extra) {
        return getPayPageInfo(extra);
    }

    public static List<String> getPayParams(String extra) {
        return getPayPageInfo(extra);
    }

    public static List<String> getPageInfo(String extra) {
        return getPayPageInfo(extra);
    }

    public static List<String> getResourceInfo(String extra) {
        return getPayPageInfo(extra);
    }

    public static void openUrl(Context context, String url, String title) {
        // An empty or null url opens nothing.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(context, MyWebViewActivity.class);
        intent.putExtra(MyWebViewActivity.EXTRA_URL, url);
        intent.putExtra(MyWebViewActivity.EXTRA_TITLE, title);
        // No FLAG_ACTIVITY_NEW_TASK is added here, unlike startLogin, so the context is expected
        // to be an Activity.
        context.startActivity(intent);
    }

    public static void openLink(Context context, String url, String title) {
        openUrl(context, url, title);
    }

    /**
     * Plays an expert's video or audio item.
     */
    public static void openLiveDetail(Context context, ExpertLiveDetailItem item) {
        if (item == null) {
            return;
        }
        Intent intent = new Intent(context, PlayVideoActivity.class);
        // The id is passed as a String under "vedioID", not as a number.
        intent.putExtra("vedioID", String.valueOf(item.getId()));
        intent.putExtra("mediaKey", item.getMediaType());
        // A missing author leaves the head image and the name empty instead of failing.
        String head = item.getAuthor() == null ? "" : item.getAuthor().getHeadImg();
        String name = item.getAuthor() == null ? "" : item.getAuthor().getExpertName();
        playerTopModel top = new playerTopModel(item.getTitle(), head, name, item.getAuthorType(), "");
        top.setLastUpdate(item.getLastUpdate());
        intent.putExtra("player_top_model", top);
        intent.putExtra(PlayVideoActivity.PARAMS_FROM_KEY, 1);
        context.startActivity(intent);
    }

    /**
     * openDetail and goToDetail forward here unchanged.
     */
    public static void openDetail(Context context, ExpertLiveDetailItem item) {
        openLiveDetail(context, item);
    }

    public static void goToDetail(Context context, ExpertLiveDetailItem item) {
        openLiveDetail(context, item);
    }

    // ---- referrals of a match ------------------------------------------------------------------

    /**
     * The referrals held in AppState for one match.
     */
    public static List<Referral> getReferrals(long matchId) {
        List<Referral> list = new ArrayList<Referral>();
        // A linear scan of AppState.referrals that keeps their order; a match with none gives an
        // empty list, not null.
        for (Referral referral : AppState.referrals) {
            if (referral.getMatchId() == matchId) {
                list.add(referral);
            }
        }
        return list;
    }

    /**
     * A referred product opens the app's product detail page (the older product page,
     * BstProductInfoActivity, stands beside it under another name).
     */
    public static void openReferralProduct(Context context, int productId, String productName) {
        // The product name rides along as the "title" extra of the detail intent.
        Intent intent = BstProductDetailActivity.intentForProduct(context, productId);
        intent.putExtra("title", productName);
        context.startActivity(intent);
    }

    /**
     * Lets the member pick one of the match's referrals, or opens the list of all of them.
     */
    public static void showReferralDialog(final Context context, final long matchId) {
        final List<Referral> referrals = getReferrals(matchId);
        // names[i] comes from referrals.get(i), so the index which handed to onClick picks the
        // same referral; with no referrals the dialog shows only the "全部" button, which opens the
        // full list.
        String[] names = new String[referrals.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = referrals.get(i).getProductName();
        }
        new AlertDialog.Builder(context)
                .setItems(names, new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(android.content.DialogInterface dialog, int which) {
                        Referral r = referrals.get(which);
                        openReferralProduct(context, r.getProductId(), r.getProductName());
                    }
                })
                .setPositiveButton("全部", new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(android.content.DialogInterface dialog, int which) {
                        Intent intent = new Intent(context, BstMatchReferralListActivity.class);
                        // matchId goes in as a long under "matchid".
                        intent.putExtra("matchid", matchId);
                        context.startActivity(intent);
                    }
                })
                .show();
    }

    /**
     * The odds row of a match as a score row (ids, teams, league, start time).
     */
    public static MatchScoresItem toMatchScoresItem(OddsMatchItem item) {
        // Only ids, teams, league, time and style are copied; every other field keeps the new
        // item's default.
        MatchScoresItem score = new MatchScoresItem();
        score.setMatchId(item.getMatchId());
        score.setTeamHName(item.getTeamHName());
        score.setTeamAName(item.getTeamAName());
        score.setLeagueName(item.getLeagueName());
        score.setMatchTime(item.getMatchTime());
        score.setStyle(item.getStyle());
        return score;
    }

    public static MatchScoresItem toMatchScore(OddsMatchItem item) {
        return toMatchScoresItem(item);
    }

    // ---- display -------------------------------------------------------------------------------

    public static String formatDate(Date date) {
        // A new SimpleDateFormat on each call, since one instance must not be used by several
        // threads at once.
        return date == null ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
    }

    /**
     * A server time such as "2018-05-01T20:30:00" or "2018-05-01 20:30:00" as "2018-05-01 20:30".
     */
    public static String formatDate(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        // Patterns are tried in order and the first that parses wins: a time with "T" between date
        // and clock fits the first, one with slashes only the third. parse reads from the start
        // and ignores what follows, so a trailing fraction of a second still parses.
        for (String pattern : new String[]{"yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm:ss"}) {
            try {
                // A successful parse goes through formatDate(Date), which drops the seconds.
                return formatDate(new SimpleDateFormat(pattern, Locale.CHINA).parse(date));
            } catch (ParseException e) {
                // next pattern
            }
        }
        // Text that no pattern reads is shown as it came.
        return date;
    }

    public static String formatTime(Date date) {
        // Like formatDate(Date) but without the year.
        return date == null ? "" : new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(date);
    }

    /**
     * Large counts in units of ten thousand: 12345 gives "1.2万".
     */
    public static String formatNumber(double n) {
        if (Math.abs(n) >= 10000) {
            // 12345 / 10000 = 1.2345, which "0.#" rounds half-even to "1.2"; 15000 gives "1.5万"
            // and 20000 gives "2万" because the optional digit is dropped. Negative values of that
            // size work the same way.
            return new DecimalFormat("0.#").format(n / 10000) + "万";
        }
        // Below ten thousand up to two decimals with trailing zeros dropped: 9876.5 gives
        // "9876.5", 3.0 gives "3".
        return new DecimalFormat("0.##").format(n);
    }

    public static String formatNumber(int n) {
        return formatNumber((double) n);
    }

    public static String formatNumber(String n) {
        try {
            // Text that is not a number comes back as given, and null, which makes parseDouble
            // throw, as "".
            return formatNumber(Double.parseDouble(n));
        } catch (RuntimeException e) {
            return n == null ? "" : n;
        }
    }

    public static String formatScore(double score) {
        // Up to two decimals without trailing zeros: 2.50 gives "2.5".
        return new DecimalFormat("0.##").format(score);
    }

    /**
     * An odds company or handicap name in at most four characters.
     */
    public static String toDisplayText(String name) {
        if (name == null) {
            return "";
        }
        // Cuts by Java chars, so a five-character name keeps its first four and shorter names stay
        // whole.
        return name.length() > 4 ? name.substring(0, 4) : name;
    }

    /**
     * The icon of a match event type: 1 goal, 2 own goal, 3 penalty, 4 yellow card, 5 red card,
     * 6 second yellow, 7 substitution.
     */
    public static int getEventIcon(String typeId) {
        // Trimmed so " 4" matches "4"; null, unknown ids and any other text get the default icon.
        switch (typeId == null ? "" : typeId.trim()) {
            case "1":
                return R.drawable.icon_event_goal;
            case "2":
                return R.drawable.icon_event_own_goal;
            case "3":
                return R.drawable.icon_event_penalty;
            case "4":
                return R.drawable.icon_event_yellow_card;
            case "5":
                return R.drawable.icon_event_red_card;
            case "6":
                return R.drawable.icon_event_two_yellow;
            case "7":
                return R.drawable.icon_event_substitution;
            default:
                return R.drawable.icon_event_default;
        }
    }

    /**
     * Shows the member level badge for levels above zero.
     */
    public static void showLevel(ImageView view, int level) {
        // GONE rather than INVISIBLE, so a hidden badge takes no space in its row.
        view.setVisibility(level > 0 ? View.VISIBLE : View.GONE);
    }

    public static Date getCurrentDate() {
        return new Date();
    }

    /**
     * The date used when the server time cannot be read: the device's.
     */
    public static Date getFallbackDate() {
        // The same value as getCurrentDate.
        return new Date();
    }

    // ---- sizes ---------------------------------------------------------------------------------

    public static int dip2px(Context context, float dp) {
        // dip2px, dp2px, convertSizeToInt and toLayoutSize round ScreenUtil's float to the nearest
        // pixel; dpToPx and convertSize return it unrounded.
        return Math.round(ScreenUtil.dip2px(context, dp));
    }

    public static int dp2px(Context context, int dp) {
        return Math.round(ScreenUtil.dip2px(context, dp));
    }

    public static float dpToPx(Context context, float dp) {
        return ScreenUtil.dip2px(context, dp);
    }

    public static float convertSize(Context context, int dp) {
        return ScreenUtil.dip2px(context, dp);
    }

    public static int convertSizeToInt(Context context, float dp) {
        return Math.round(ScreenUtil.dip2px(context, dp));
    }

    public static int toLayoutSize(Context context, float dp) {
        return Math.round(ScreenUtil.dip2px(context, dp));
    }

    /**
     * Sizes a banner to the screen width less the margins, keeping the image's aspect ratio:
     * a 750x300 image on a 1080 px screen with 0 margins gets 1080x432.
     */
    public static void setViewSize(View view, int imageWidth, int imageHeight, int marginLeft, int marginRight) {
        // A zero or negative image size leaves the view unchanged and keeps the division below
        // from hitting zero.
        if (imageWidth <= 0 || imageHeight <= 0) {
            return;
        }
        Context context = view.getContext();
        // Both margins are dp, converted together and then rounded: at density 3, 10 + 10 dp take
        // 60 px, leaving 1020 px on a 1080 px screen.
        int width = ScreenUtil.getScreenWidth(context) - Math.round(ScreenUtil.dip2px(context, marginLeft + marginRight));
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            // A view with no layout params yet gets new ones, filled in below.
            lp = new ViewGroup.LayoutParams(width, 0);
        }
        lp.width = width;
        // Multiplies before dividing so only one truncation happens: 1020 * 300 / 750 = 408 for a
        // 750x300 image.
        lp.height = width * imageHeight / imageWidth;
        view.setLayoutParams(lp);
    }

    public static void setViewSize(AbSlidingPlayView view, int imageWidth, int imageHeight, int marginLeft, int marginRight) {
        // The cast picks the View overload; without it the call would resolve to this same method
        // and call itself.
        setViewSize((View) view, imageWidth, imageHeight, marginLeft, marginRight);
    }

    public static void fitViewSize(AbSlidingPlayView view, String imageWidth, String imageHeight, int marginLeft, int marginRight) {
        // Sizes as text go through NumberUtil.toInt; a result of zero or below makes setViewSize
        // return without change.
        setViewSize(view, NumberUtil.toInt(imageWidth), NumberUtil.toInt(imageHeight), marginLeft, marginRight);
    }

    /**
     * This overload and resizeView, setLayoutSize and adjustPlayViewSize all forward to
     * setViewSize unchanged.
     */
    public static void fitViewSize(AbSlidingPlayView view, int imageWidth, int imageHeight, int marginLeft, int marginRight) {
        setViewSize(view, imageWidth, imageHeight, marginLeft, marginRight);
    }

    public static void resizeView(AbSlidingPlayView view, int imageWidth, int imageHeight, int marginLeft, int marginRight) {
        setViewSize(view, imageWidth, imageHeight, marginLeft, marginRight);
    }

    public static void setLayoutSize(AbSlidingPlayView view, int imageWidth, int imageHeight, int marginLeft, int marginRight) {
        setViewSize(view, imageWidth, imageHeight, marginLeft, marginRight);
    }

    public static void adjustPlayViewSize(AbSlidingPlayView view, int imageWidth, int imageHeight, int marginLeft, int marginRight) {
        setViewSize(view, imageWidth, imageHeight, marginLeft, marginRight);
    }

    /**
     * Makes a list inside a scroll view as tall as all its rows.
     */
    public static void setListViewHeight(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int height = 0;
        // AT_MOST with the list's width lets each row wrap its text as it will show; before the
        // list is laid out getWidth() is 0.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.AT_MOST);
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each row is built anew, with no recycled view, and measured with unlimited height to
            // get its natural height.
            View item = adapter.getView(i, null, listView);
            item.measure(widthSpec, View.MeasureSpec.UNSPECIFIED);
            height += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams lp = listView.getLayoutParams();
        // One divider goes between each pair of rows: 3 rows of 100 px with 2 px dividers give 304
        // px, and an empty adapter gives 0.
        lp.height = height + listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1);
        listView.setLayoutParams(lp);
    }

    // ---- push ----------------------------------------------------------------------------------

    private static SharedPreferences pushPrefs(Context context) {
        // Goes through the application context, so every caller, screen or service, reaches the
        // same "push" store.
        return context.getApplicationContext().getSharedPreferences("push", Context.MODE_PRIVATE);
    }

    /**
     * Records the push alias (the member) this device is to be reached by.
     */
    public static void setPushAlias(String alias, Context context) {
        // Each call replaces the stored alias.
        pushPrefs(context).edit().putString("alias", alias).apply();
    }

    public static void setPushTags(String tags, Context context) {
        pushPrefs(context).edit().putString("tags", tags).apply();
    }

    /**
     * "1" switches push messages on, anything else off.
     */
    public static void setPushFlag(String flag, Context context) {
        // null, "0" and any other text all store false.
        pushPrefs(context).edit().putBoolean("enabled", "1".equals(flag)).apply();
    }
}
