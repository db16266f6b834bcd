/*
 * Runnable posted by ScorePushHandler ten seconds after a push update, to restore the normal
 * background on match rows and redraw the list.
 */
package com.lansator.sportsapp.biz.homepage.score;

import com.lansator.bstapplib.R;
import com.lansator.course.model.scoreIndex.MatchScoresItem;

import java.util.List;

/**
 * 重置背景任务
 */
class ResetBgTask implements Runnable {
    final ScorePushHandler handler;

    ResetBgTask(ScorePushHandler mHandler) {
        this.handler = mHandler;
    }

    @Override
    public void run() {
        List<MatchScoresItem> mlist = handler.fragment.matchList;
        // Every row is reset, not only the highlighted ones, so overlapping pushes are all cleared
        // by whichever task runs first.
        for (MatchScoresItem item : mlist) {
            item.setMatchBg(R.drawable.selector_solid_white_gray);
        }
        handler.fragment.adapter.notifyDataSetChanged();
    }
}
