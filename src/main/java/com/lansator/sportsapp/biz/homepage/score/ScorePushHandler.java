/*
 * Handles score push messages for a ScoreBaseFragment: it finds the pushed match in the fragment's
 * list, writes the new home and away scores, highlights the row, and schedules ResetBgTask to
 * clear the highlight.
 */
package com.lansator.sportsapp.biz.homepage.score;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.lansator.bstapplib.R;
import com.lansator.course.model.scoreIndex.MatchScoresItem;
import com.lansator.sportsapp.model.push.MatchScorePushData;

class ScorePushHandler extends Handler {
    final ScoreBaseFragment fragment;

    ScorePushHandler(ScoreBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        Bundle data = msg.getData();
        if (data != null) {
            // Expects a MatchScorePushData under the key "Data"; a push without a match id is
            // dropped before the list is touched.
            MatchScorePushData scoreData = (MatchScorePushData) data.getSerializable("Data");
            String mid = scoreData.getMid();
            if (mid == null) return;
            for (MatchScoresItem item : fragment.matchList) {
                // Match ids are compared as strings, so each item id goes through String.valueOf;
                // for example, item id 123 matches mid "123". Every row with that id is updated,
                // not just the first.
                if (mid.equals(String.valueOf(item.getMatchId()))) {
                    item.setMatchBg(R.drawable.selector_solid_white_yellow);
                    item.setHScore(scoreData.getH());
                    item.setAScore(scoreData.getA());
                }
            }
            fragment.adapter.notifyDataSetChanged();
            // The reset is posted on the refresh layout with a 10000 ms delay, keeping the
            // highlight about ten seconds. Each push posts its own reset task.
            fragment.mRefreshLayout.postDelayed(new ResetBgTask(ScorePushHandler.this), 10000);
        }
    }
}
