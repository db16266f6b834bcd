package com.lansator.analytics.event;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.Map;

/**
 * The app's Umeng events: numbered events of the betting pages (guess, bet, exchange, cash out,
 * publish ...), tab and page switches with the 1-based number of the page, news clicks with the
 * news id and video shares with their details. Without a context (a detached fragment) nothing is
 * sent.
 */
public final class BetStatistics {

    private BetStatistics() {
    }

    public static void onEvent(Context context, int eventId) {
        if (context != null) {
            MobclickAgent.onEvent(context, String.valueOf(eventId));
        }
    }

    /** A tab picked by the user, 1-based. */
    public static void onTabSelected(Context context, int tab) {
        if (context != null) {
            MobclickAgent.onEvent(context, "tab_selected", String.valueOf(tab));
        }
    }

    /** A pager page shown, 1-based; a pager's first page counts when it is set up. */
    public static void logPageSelected(Context context, int page) {
        if (context != null) {
            MobclickAgent.onEvent(context, "page_selected", String.valueOf(page));
        }
    }

    /** A news item opened from the news channel. */
    public static void reportNewsClick(Context context, int newsId) {
        if (context != null) {
            MobclickAgent.onEvent(context, "news_click", String.valueOf(newsId));
        }
    }

    /** An article opened from the hot channel. */
    public static void reportArticleClick(Context context, int articleId) {
        if (context != null) {
            MobclickAgent.onEvent(context, "article_click", String.valueOf(articleId));
        }
    }

    /** A video shared: who shared which media where, as the player screens fill the map. */
    public static void postShare(Context context, Map<String, String> share) {
        if (context != null) {
            MobclickAgent.onEvent(context, "video_share", share);
        }
    }
}
