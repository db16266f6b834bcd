/*
 * Receives the rolling-news reply for GuessDetailFragment, storing the news in its rollNews field
 * or toasting the transport alert or the payload's error message.
 */
package com.lansator.sportsapp.biz.ballkingpage.askQuiz;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.ballKing.BallRollNews;
import com.lansator.sportsapp.util.ToastUtil;

class BallRollNewsCallback implements ResultCallback<BallRollNews> {
    final GuessDetailFragment fragment;

    BallRollNewsCallback(GuessDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<BallRollNews> rsp) {
        if (rsp.hasError()) {
            ToastUtil.getInstance(fragment.getContext()).show(rsp.getAlert());
        } else {
            BallRollNews ballRollNews = rsp.getData();
            if (ballRollNews.getData() != null) {
                fragment.rollNews = ballRollNews.getData();
            } else {
                ToastUtil.getInstance(fragment.getContext()).show(ballRollNews.getErrMsg());
            }
        }
        // Runs whether or not the news arrived, so a failed news request never blocks the match
        // info load that follows it.
        fragment.loadMatchInfo();
    }
}
