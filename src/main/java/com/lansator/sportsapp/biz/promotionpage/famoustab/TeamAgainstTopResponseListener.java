/*
 * Loads the match header. The parsed response is stored as the activity's teamData, and when its
 * code is 0 with data present, the app bar is shown and the header is bound. The refresh spinner
 * stops when the request finishes.
 */
package com.lansator.sportsapp.biz.promotionpage.famoustab;

import android.view.View;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.teamAgainst.TeamAgainstTopModel;

class TeamAgainstTopResponseListener extends AbStringHttpResponseListener {

    final TeamAgainstActivity activity;

    TeamAgainstTopResponseListener(TeamAgainstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Stopping the spinner here, rather than in onSuccess, also covers responses that fail the
        // checks below.
        activity.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onSuccess(int i, String s) {
        super.onSuccess(i, s);
        // The field is overwritten before it is checked, so a bad response replaces earlier header
        // data, and the tab listener then sees it.
        activity.teamData = JsonHelper.fromJsonLenient(s, TeamAgainstTopModel.class);
        if(activity.teamData != null && activity.teamData.getCode() == 0 && activity.teamData.getData() != null) {
            activity.mAppBarLayout.setVisibility(View.VISIBLE);
            activity.bindHeaderData();
            return;
        } else {
            return;
        }
    }
}
