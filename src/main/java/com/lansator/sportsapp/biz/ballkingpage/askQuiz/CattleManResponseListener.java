/*
 * Appends the parsed entries of a list response to RealTimeGuessInfoActivity's models and
 * refreshes betInfoAdapter; nothing is cleared first, so the new rows follow any rows already
 * there.
 */
package com.lansator.sportsapp.biz.ballkingpage.askQuiz;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.CattleManModel;
import com.lansator.sportsapp.model.realtime.RealTimeGuessInfoModel;

import java.util.List;

class CattleManResponseListener extends AbStringHttpResponseListener {

    final RealTimeGuessInfoActivity activity;

    CattleManResponseListener(RealTimeGuessInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        CattleManModel cattleManModel = JsonHelper.fromJsonLenient(content, CattleManModel.class);
        // Only status 1 with a non-empty data list changes anything; a parse failure, another
        // status or an empty list leaves the rows and the adapter untouched.
        if (cattleManModel != null && cattleManModel.getStatus() == 1) {
            if (cattleManModel.getData() != null && cattleManModel.getData().size() > 0) {

                List<CattleManModel.DataEntity> list = cattleManModel.getData();

                for (CattleManModel.DataEntity dataEntity : list) {
                    // Each entry becomes one row with type 2, kept in response order.
                    activity.models.add(new RealTimeGuessInfoModel(2, dataEntity));
                }
                activity.betInfoAdapter.notifyDataSetChanged();

            }
        }
    }
}
