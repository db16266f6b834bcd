/*
 * Fetches the bet score options for the bet dialog fragment. loadingDialog3 is shown on start and
 * dismissed on finish, and a failure closes the dialog. A body parsed into MatchGuessBetScore with
 * data becomes levelInfo, its score entries are added to scoreList, and the level info and score
 * options are then shown.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.ballKing.MatchGuessBetScore;

class BetDialogScoreListener extends AbStringHttpResponseListener {
    final BetDialogFragment fragment;

    BetDialogScoreListener(BetDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable e) {
        super.onFailure(statusCode, content, e);
        fragment.dismiss();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        fragment.loadingDialog3.dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        fragment.loadingDialog3.show();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        AppLog.debug("aaa", "获取投注积分结果：" + content);
        MatchGuessBetScore score =
                JsonHelper.fromJson(content, MatchGuessBetScore.class);
        // Missing data is handled like a failure, with a toast and dismissal, and leaves levelInfo
        // unchanged.
        if (score == null || score.getData() == null) {
            fragment.showToast("获取投注积分失败");
            fragment.dismiss();
            return;
        }
        fragment.levelInfo = score.getData();
        // scoreList is added to and not cleared, so a second success adds to whatever it already
        // holds.
        fragment.scoreList.addAll(fragment.levelInfo.getScore());
        fragment.showLevelInfo();
        fragment.showScoreOptions();
    }
}
