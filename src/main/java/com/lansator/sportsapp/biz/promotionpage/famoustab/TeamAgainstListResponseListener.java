/*
 * Fills the activity's race list from a match-list response. Each entry is wrapped with type 1 and
 * appended to raceTypes, and then httpUtil is told to redraw. When selectedTab is 1, the list is
 * emptied first, so a refresh replaces rows rather than appending them.
 */
package com.lansator.sportsapp.biz.promotionpage.famoustab;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.teamAgainst.RaceDetailsTypeModel;
import com.lansator.sportsapp.model.teamAgainst.TeamAgainstModel;

class TeamAgainstListResponseListener extends AbStringHttpResponseListener {

    final TeamAgainstActivity activity;

    TeamAgainstListResponseListener(TeamAgainstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int i, String s, Throwable throwable) {
        super.onFailure(i, s, throwable);
    }

    @Override
    public void onSuccess(int i, String s) {
        super.onSuccess(i, s);
        // The raw response is logged after a fixed prefix.
        AppLog.logInfo("aaaa", (new StringBuilder()).append("\u5217\u8868\u6570\u636E\u300B\u300B").append(s).toString());
        TeamAgainstModel model = JsonHelper.fromJsonLenient(s, TeamAgainstModel.class);
        // Nothing changes if parsing fails, the code is not 0 or data is missing.
        if(model == null || model.getCode() != 0 || model.getData() == null)
            return;
        if(activity.selectedTab == 1)
            activity.raceTypes.clear();
        // An empty data list adds nothing and skips the notify.
        if(model.getData().size() > 0) {
            for(TeamAgainstModel.DataEntity entity : model.getData())
                activity.raceTypes.add(new RaceDetailsTypeModel(1, entity));

            activity.httpUtil.notifyDataSetChanged();
            return;
        } else {
            int j = activity.selectedTab;
            return;
        }
    }
}
