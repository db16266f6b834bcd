package com.lansator.sportsapp.util;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * Counts a user action as a Umeng event under its id (the ids of {@code core.EventConstant} or the
 * numbered menu events "7", "8", "9"). Without a context nothing is sent.
 */
public final class EventStatisticsUtil {

    private EventStatisticsUtil() {
    }

    public static void statisticsEvent(Context context, String eventId) {
        if (context != null) {
            MobclickAgent.onEvent(context, eventId);
        }
    }
}
