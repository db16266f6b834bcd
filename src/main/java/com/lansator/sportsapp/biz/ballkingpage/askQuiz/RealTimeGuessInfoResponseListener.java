/*
 * Rebuilds RealTimeGuessInfoActivity's row list from a detail response. It clears models, then
 * adds a type-0 row for the match details, one type-1 row per bet and a closing type-3 row. It
 * then refreshes betInfoAdapter and calls loadBetList.
 */
package com.lansator.sportsapp.biz.ballkingpage.askQuiz;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.realtime.BetListModel;
import com.lansator.sportsapp.model.realtime.RealTimeGuessInfoModel;
import com.lansator.sportsapp.model.realtime.RealTimeGuessListModel;
import com.lansator.sportsapp.util.ToastUtil;

class RealTimeGuessInfoResponseListener extends AbStringHttpResponseListener {

    final RealTimeGuessInfoActivity activity;

    RealTimeGuessInfoResponseListener(RealTimeGuessInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        // Cleared and notified before parsing, so the list is empty even when the response fails
        // to parse or has a status other than 1.
        activity.models.clear();
        activity.betInfoAdapter.notifyDataSetChanged();
        RealTimeGuessListModel realTimeGuessListModel = JsonHelper.fromJsonLenient(content, RealTimeGuessListModel.class);
        if (realTimeGuessListModel != null && realTimeGuessListModel.getStatus() == 1 && realTimeGuessListModel.getData() != null) {
            if (realTimeGuessListModel.getData().getMatchDetails() != null) {
                activity.models.add(new RealTimeGuessInfoModel(0, realTimeGuessListModel.getData().getMatchDetails()));
            }

            for (BetListModel betListModel : realTimeGuessListModel.getData().getBetList()) {

                activity.models.add(new RealTimeGuessInfoModel(1, betListModel));

            }

            // The type-3 row is last among the rows added here, after the match details and the
            // bets.
            activity.models.add(new RealTimeGuessInfoModel(3));
            activity.betInfoAdapter.notifyDataSetChanged();
            activity.loadBetList();
        } else if (realTimeGuessListModel != null && realTimeGuessListModel.getStatus() == 0) {
            ToastUtil.getInstance(activity).show(realTimeGuessListModel.getMsg());
        }
    }
}
