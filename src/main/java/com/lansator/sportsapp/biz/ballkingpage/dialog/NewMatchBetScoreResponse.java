/*
 * HTTP callback for NewMatchGuessBetDialog's bet-score request. A failure shows the error state. A
 * success parses the JSON leniently; if it has data, stores it on the dialog, appends its scores
 * to scoreList, builds quick views from selectedData, redraws scores and header, then shows the
 * content.
 */
package com.lansator.sportsapp.biz.ballkingpage.dialog;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.ballKing.MatchGuessBetScore;

class NewMatchBetScoreResponse extends AbStringHttpResponseListener {
    final NewMatchGuessBetDialog dialog;

    NewMatchBetScoreResponse(NewMatchGuessBetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        dialog.viewFactory.showError();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);

        AppLog.logInfo("aaa", "获取投注积分结果：" + content);
        MatchGuessBetScore scoreData = JsonHelper.fromJsonLenient(content, MatchGuessBetScore.class);
        // A parse failure or a response without data is handled like a network failure: a toast
        // plus the error state, with dialog.data left as it was.
        if (scoreData == null || scoreData.getData() == null) {
            dialog.showToast("获取投注积分失败");
            dialog.viewFactory.showError();
            return;
        }
        dialog.data = scoreData.getData();

        dialog.scoreList.addAll(dialog.data.getScore());

        dialog.addQuickView(dialog.selectedData.toString());

        dialog.showScores();

        dialog.updateHeader();

        // Content is shown only after the views have been filled.
        dialog.viewFactory.showContent();
    }
}
