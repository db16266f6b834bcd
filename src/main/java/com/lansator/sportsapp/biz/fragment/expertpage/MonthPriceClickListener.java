/*
 * Click handler that opens ExpertLiveHelper's monthly dialog for the expert in the given data. It
 * passes the month price and the expert id as a string, and builds a new AbHttpUtil on the
 * activity's context for each click.
 */
package com.lansator.sportsapp.biz.fragment.expertpage;

import android.view.View;

import com.ab.http.AbHttpUtil;
import com.lansator.sportsapp.model.ExpertLiveInfoData;
import com.lansator.sportsapp.util.ExpertLiveHelper;

class MonthPriceClickListener implements View.OnClickListener {
    final ExpertLiveinfoActivity activity;
    final ExpertLiveInfoData data;

    MonthPriceClickListener(ExpertLiveinfoActivity activity, ExpertLiveInfoData data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        new ExpertLiveHelper(this.activity.context, new AbHttpUtil(this.activity.context)).showMonthlyDialog(this.data.getMonthPrice(), String.valueOf(this.data.getExpertId()));
    }
}
