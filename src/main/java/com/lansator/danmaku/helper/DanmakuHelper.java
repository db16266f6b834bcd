package com.lansator.danmaku.helper;

import com.lansator.sportsapp.biz.dklivechatpage.holder.GradientHighlightDrawer;

import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * Settings for a live room's danmaku view: comments share maxLines lines and are drawn by
 * GradientHighlightDrawer, which boxes the highlighted ones.
 */
public class DanmakuHelper {

    public static DanmakuContext createContext(DanmakuView view, int maxLines) {
        return DanmakuContext.create()
                .setMaximumLines(maxLines)
                .setCacheStuffer(new GradientHighlightDrawer());
    }
}
