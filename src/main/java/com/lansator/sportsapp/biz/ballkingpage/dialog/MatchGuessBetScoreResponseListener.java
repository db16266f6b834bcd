/*
 * Handles the bet-score HTTP response for MatchGuessBetDialog. A network failure or an empty or
 * unparseable body puts the view in its error state, and the parse case also shows a toast. A
 * valid body stores the match data, appends its scores, refreshes the score and match views, and
 * then shows the content.
 */
package com.lansator.sportsapp.biz.ballkingpage.dialog;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.ballKing.MatchGuessBetScore;

class MatchGuessBetScoreResponseListener extends AbStringHttpResponseListener {
    final MatchGuessBetDialog dialog;

    MatchGuessBetScoreResponseListener(MatchGuessBetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        dialog.viewInflater.showError();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        AppLog.logInfo("aaa", "获取投注积分结果：" + content);
        MatchGuessBetScore model = JsonHelper.fromJsonLenient(content, MatchGuessBetScore.class);
        if (model == null || model.getData() == null) {
            dialog.showToast("获取投注积分失败");
            dialog.viewInflater.showError();
            return;
        }
        dialog.matchData = model.getData();
        // addAll appends rather than replaces, so the list also keeps any entries it already held.
        dialog.scoreList.addAll(dialog.matchData.getScore());
        dialog.showScores();
        dialog.showMatchInfo();
        // The content state is shown last, after both views have been filled from matchData.
        dialog.viewInflater.showContent();
    }
}
