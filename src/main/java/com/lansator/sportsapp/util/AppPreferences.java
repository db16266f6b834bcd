/*
 * Reads and writes app settings through SharedPreferences, split across two files chosen by
 * getPrefs: a per-user file named "preferences" plus the current user id, and a shared file
 * "preferences0". Language, guess refresh time, report show time and red-dot records are per user,
 * so they change when AppState's user id changes. Labels, guide and bubble flags, home style,
 * star-description ids, the expert refresh time, caidian id and api token sit in the shared file.
 * Every setter writes through Editor.apply(), which updates the in-memory values at once and
 * writes to disk in the background. Red-dot records are kept as one JSON list string that is
 * parsed and rewritten whole on each save.
 */
package com.lansator.sportsapp.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.TimeFormatter;
import com.lansator.sportsapp.model.socket.SaveRedInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 偏好设置统一管理类
 *
 */
public class AppPreferences {
    /**
     * Base file name; getPrefs appends either the user id or "0".
     */
    private static final String prefsName = "preferences";

    private static final String reportLastShowTimeKey = "report_last_show_time";
    private static final String newGuessRefreshTimeKey = "new_guess_refresh_time";
    private static final String saveRedInfoKey = "save_red_info";
    private static final String caidianIdKey = "caidian_id";
    private static final String homeStyleKey = "home_style";
    private static final String languageSettingKey = "language_setting";
    private static final String userLabelsKey = "user_labels";
    private static final String userShowLabelsKey = "user_show_labels";
    private static final String apiTokenKey = "api_token";
    private static final String firstOpenGuideWindowKey = "first_open_guide_window";
    private static final String firstBubbleWindowKey = "first_bubble_window";
    private static final String firstShowStarDescKey = "first_show_star_desc";
    private static final String expertQuestionRefreshTimeKey = "expert_question_refresh_time";

    /**
     * 是否已保存红点消息
     */
    public static boolean hasSavedRedInfo(Context context, String type, String id) {
        // Red-dot records live in the per-user file, so another user's records are never matched.
        SharedPreferences prefs = getPrefs(context, true);
        String saveRedInfoJson = prefs.getString(saveRedInfoKey, "");

        List<SaveRedInfo> saveRedInfoList = new ArrayList<>();
        if (!TextUtils.isEmpty(saveRedInfoJson)) {
            // An empty or missing value leaves the list empty, so the method returns false before
            // any record exists.
            saveRedInfoList = JsonHelper.parseList(saveRedInfoJson, SaveRedInfo.class);
        }
        SaveRedInfo saveRedInfo = new SaveRedInfo(type, id);
        for (SaveRedInfo redInfo:saveRedInfoList){
            // Matching depends on SaveRedInfo.equals, with type and id built in the same
            // constructor order that saveRedInfo uses.
            if (redInfo.equals(saveRedInfo)){
                return true;
            }
        }
       return false;
    }
    /**
     * 获取偏好设置对象
     *
     * @param isRecordLoginId 是否记录用户ID
     */
    private static SharedPreferences getPrefs(Context context, boolean isRecordLoginId) {
        String name = prefsName;
        // Example: with user id "42" the file is "preferences42"; with isRecordLoginId false it is
        // always "preferences0". A null id becomes "preferencesnull" through string concatenation.
        if (isRecordLoginId) {
            String loginId = AppState.getUserId();
            name += loginId;
        }else {
            name += "0";
        }
        // MODE_PRIVATE keeps the file readable only by this app.
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * 设置用户标签
     */
    public static void setUserLabels(Context context, String userLabels) {
        SharedPreferences prefs = getPrefs(context, false);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString(userLabelsKey, userLabels);
        edit.apply();
    }

    /**
     * 设置 语言偏好
     */
    public static void setLanguageSetting(Context context, String languageSetting) {
        SharedPreferences prefs = getPrefs(context, true);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString(languageSettingKey, languageSetting);
        edit.apply();
    }

    /**
     * 获取用户标签
     */
    public static String getUserLabels(Context context) {
        SharedPreferences prefs = getPrefs(context, false);
        return prefs.getString(userLabelsKey, "");
    }

    /**
     * 获取语言偏好
     */
    public static String getLanguageSetting(Context context) {
        SharedPreferences prefs = getPrefs(context, true);
        // "0" is returned when no language has been stored yet for this user.
        return prefs.getString(languageSettingKey, "0");
    }

    /**
     * 上一次刷新新竞猜的时间
     */
    public static String getNewGuessRefreshTime(Context context) {
        SharedPreferences prefs = getPrefs(context, true);
        // Before the first setNewGuessRefreshTime call, this placeholder string is returned
        // instead of a real time.
        return prefs.getString(newGuessRefreshTimeKey, "0000-00-00 00:00:00");
    }

    /**
     * 上一次进入报告系列界面的时间
     */
    public static long getReportLastShowTime(Context context) {
        SharedPreferences prefs = getPrefs(context, true);
        // The default 0 is the epoch, so before any set, every stored event counts as newer than
        // the last show time.
        return prefs.getLong(reportLastShowTimeKey, 0);
    }

    /**
     * 是否第一次显示冒泡
     */
    public static boolean isFirstBubbleWindow(Context context) {
        SharedPreferences prefs = getPrefs(context, false);
        // Defaults to true until clearFirstBubbleWindow writes false, so the bubble shows once per
        // install and not once per user.
        return prefs.getBoolean(firstBubbleWindowKey, true);
    }

    /**
     * 是否第一次用户引导界面
     */
    public static boolean isFirstOpenGuideWindow(Context context) {
        SharedPreferences prefs = getPrefs(context, false);
        return prefs.getBoolean(firstOpenGuideWindowKey, true);
    }

    /**
     * 是否是主页面首页风格
     * 默认: false
     */
    public static boolean isHomeStyle(Context context) {
        SharedPreferences prefs = getPrefs(context, false);
        // Callers that only read AppConfig.homeStyle see the same value only after setHomeStyle
        // has run in this process.
        return prefs.getBoolean(homeStyleKey, false);
    }

    /**
     * 用户是否显示标签
     */
    public static boolean isUserShowLabels(Context context) {
        SharedPreferences prefs = getPrefs(context, false);
        return prefs.getBoolean(userShowLabelsKey, true);
    }

    /**
     * 设置上一次刷新新竞猜的时间
     *
     */
    public static void setNewGuessRefreshTime(Context context) {
        SharedPreferences prefs = getPrefs(context, true);
        // The time is stored as the formatted string from TimeFormatter, not as milliseconds,
        // unlike setReportLastShowTime.
        String refreshTime = TimeFormatter.formatDateTime(System.currentTimeMillis());
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString(newGuessRefreshTimeKey, refreshTime);
        edit.apply();
    }

    /**
     * 设置上一次进入战报系列的时间,长整型
     */
    public static void setReportLastShowTime(Context context) {
        SharedPreferences prefs = getPrefs(context, true);
        // Stored as epoch milliseconds, so getReportLastShowTime can compare it directly with
        // other millisecond times.
        long cur = System.currentTimeMillis();
        SharedPreferences.Editor edit = prefs.edit();
        edit.putLong(reportLastShowTimeKey, cur);
        edit.apply();
    }

    /**
     * 清除当前显示冒泡
     */
    public static void clearFirstBubbleWindow(Context context) {
        SharedPreferences prefs = getPrefs(context, false);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(firstBubbleWindowKey, false);
        editor.apply();
    }

    /**
     * 清除当前显示用户引导界面
     */
    public static void clearFirstOpenGuideWindow(Context context) {
        SharedPreferences prefs = getPrefs(context, false);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(firstOpenGuideWindowKey, false);
        editor.apply();
    }

    /**
     * 设置用户显示标签
     */
    public static void setUserShowLabels(Context context) {
        SharedPreferences prefs = getPrefs(context, false);
        SharedPreferences.Editor editor = prefs.edit();
        // Stores true; isUserShowLabels also returns true while the key is absent.
        editor.putBoolean(userShowLabelsKey, true);
        editor.apply();
    }

    /**
     * 保存红点信息
     */
    public static void saveRedInfo(Context context, String classifyId, String playerId) {
        SharedPreferences prefs = getPrefs(context, true);
        String saveRedInfoJson = prefs.getString(saveRedInfoKey, "");

        List<SaveRedInfo> saveRedInfoList = new ArrayList<>();
        if (!TextUtils.isEmpty(saveRedInfoJson)) {
            saveRedInfoList = JsonHelper.parseList(saveRedInfoJson, SaveRedInfo.class);
        }
        // The new record is appended without a duplicate check, so calling this twice with the
        // same pair stores it twice; hasSavedRedInfo still answers true either way.
        saveRedInfoList.add(new SaveRedInfo(classifyId, playerId));

        SharedPreferences.Editor edit = prefs.edit();
        // The whole list is serialized and replaces the previous JSON string, so the read and the
        // write must use the same key and file.
        edit.putString(saveRedInfoKey, JsonHelper.toJson2(saveRedInfoList));
        edit.apply();
    }

    /**
     * 专家问答界面红点要求刷新的时间
     */
    public static void setExpertQuestionRefreshTime(Context context, String refreshTime) {
        SharedPreferences prefs = getPrefs(context, false);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(expertQuestionRefreshTimeKey, refreshTime);
        editor.apply();
    }

    /**
     * 记录专家详情页星级描述已显示
     */
    public static Set<String> addFirstShowStarDesc(Context context, String expertId) {
        SharedPreferences prefs = getPrefs(context, false);
        SharedPreferences.Editor editor = prefs.edit();
        // 复制一份, 直接修改 getStringSet 返回的集合不会被持久化
        Set<String> strSet = new HashSet<>(getFirstShowStarDesc(context));
        // Adding an id already present leaves the set unchanged; the returned set is the copy that
        // was written.
        strSet.add(expertId);
        editor.putStringSet(firstShowStarDescKey, strSet);
        editor.apply();
        return strSet;
    }

    /**
     * 专家问答界面红点要求刷新的时间
     */
    public static String getExpertQuestionRefreshTime(Context context) {
        SharedPreferences prefs = getPrefs(context, false);
        return prefs.getString(expertQuestionRefreshTimeKey, "");
    }

    /**
     * 获取专家详情页星级描述是否第一次显示
     */
    public static Set<String> getFirstShowStarDesc(Context context) {
        SharedPreferences prefs = getPrefs(context, false);
        // The returned set comes from SharedPreferences, so callers copy it before changing it, as
        // addFirstShowStarDesc does.
        return prefs.getStringSet(firstShowStarDescKey, new HashSet<String>());
    }


    /**
     * 设置主页面首页风格
     */
    public static void setHomeStyle(Context context, boolean isHomeStyle) {
        // The static field is updated before the write so code reading AppConfig.homeStyle sees
        // the new style at once, without reading preferences.
        AppConfig.homeStyle = isHomeStyle;
        SharedPreferences prefs = getPrefs(context, false);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean(homeStyleKey, isHomeStyle);
        edit.apply();
    }

    /**
     * 设置彩店id
     */

    public static void setCaidianId(Context context, String caiDianId) {
        SharedPreferences prefs = getPrefs(context, false);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(caidianIdKey, caiDianId);
        editor.apply();
    }

    /**
     * 获取apiToken
     */
    public static String getApiToken(Context context) {
        SharedPreferences prefs = getPrefs(context, false);
        // The token is kept in the shared file, so it stays the same when the current user id
        // changes.
        return prefs.getString(apiTokenKey, "");
    }

    /**
     * 设置apiToken
     */
    public static void setApiToken(Context context, String apiToken) {
        SharedPreferences prefs = getPrefs(context, false);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(apiTokenKey, apiToken);
        editor.apply();
    }

    /**
     * 获取彩店id
     */
    public static String getCaidianId(Context context) {
        SharedPreferences prefs = getPrefs(context, false);
        return prefs.getString(caidianIdKey, "");
    }


}
