/*
 * Confirm handler of the league filter screen. It builds comma-joined league or area id strings
 * from the current selection and stores them on the activity. It then posts them on the default
 * EventBus in two events and closes the screen with RESULT_LEAGUE_FILTER.
 */
package com.lansator.sportsapp.biz.matchpage;

import android.content.Intent;
import android.view.View;

import com.lansator.sportsapp.biz.MainActivity;
import com.lansator.sportsapp.biz.home.HomeActivity;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.model.evbus.LeagueFilterData;
import com.lansator.sportsapp.model.evbus.LeagueidAndAreaidEvbus;

import org.greenrobot.eventbus.EventBus;

class LeagueFilterConfirmClickListener implements View.OnClickListener {
    final LeagueFilterActivity activity;

    LeagueFilterConfirmClickListener(LeagueFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Mode 0 takes ids only from the activity's own league list and clears areaIds. Mode 1
        // clears leagueIds and gathers areaIds from cached lists. Any other mode leaves both
        // strings as they were.
        switch (activity.filterMode) {
            case 0:
                activity.leagueIds = activity.joinSelectedIds(activity.leagues);
                activity.areaIds = "";
                break;
            case 1:
                activity.leagueIds = "";
                activity.areaIds = "";
                // Reads the cache keys date+1 through date+6, skipping any key that is absent or
                // maps to an empty list.
                for (int i = 1; i < 7; i++) {
                    if (AppState.leagueFilters.get((activity.date + i)) != null &&
                            AppState.leagueFilters.get((activity.date + i)).size() > 0) {
                        String ids = activity.joinSelectedIds(AppState.leagueFilters.get((activity.date + i)));
                        // A list with nothing selected adds no piece, so no empty segment or stray
                        // comma appears. Pieces are joined with commas: "4" and then "7,9" give
                        // "4,7,9".
                        if ("".equals(ids)) {
                            continue;
                        }
                        if (activity.areaIds.equals("")) {
                            activity.areaIds = ids;
                        } else {
                            activity.areaIds += "," + ids;
                        }
                    }
                }
                break;
        }
        Intent intent = new Intent(activity.getApplicationContext(), HomeActivity.class);
        LeagueFilterData leagueFilterData = new LeagueFilterData(activity.index, activity.leagueIds, activity.areaIds, activity.selectType, activity.index);
        // Both events are posted before the activity finishes. The result intent carries no
        // extras.
        EventBus.getDefault().post(leagueFilterData);
        EventBus.getDefault().post(new LeagueidAndAreaidEvbus(activity.leagueIds, activity.areaIds));
        activity.setResult(MainActivity.RESULT_LEAGUE_FILTER, intent);
        activity.finish();
    }
}
