// Stand-in for the Umeng analytics SDK's MobclickAgent, which is not served and whose servers
// can't be reached here. Page, session and event calls record nothing; a call with a context hands the
// application context to the Umeng context holder, as the SDK keeps it for its other parts.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

import com.umeng.socialize.utils.ContextUtil;

public class MobclickAgent {
    private MobclickAgent() {
    }

    public static void onPageStart(String pageName) {
    }

    public static void onPageEnd(String pageName) {
    }

    public static void onResume(Context context) {
        ContextUtil.setContext(context);
    }

    public static void onPause(Context context) {
    }

    public static void onEvent(Context context, String eventId) {
    }

    public static void onEvent(Context context, String eventId, String label) {
    }

    public static void onEvent(Context context, String eventId, Map<String, String> attributes) {
    }

    public static void openActivityDurationTrack(boolean enabled) {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void setCatchUncaughtExceptions(boolean enabled) {
    }
}
