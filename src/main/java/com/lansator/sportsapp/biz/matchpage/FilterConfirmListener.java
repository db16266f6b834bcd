/*
 * When the filter screen is confirmed, this listener builds comma-separated league or area id
 * strings from the selections on FootBallDishFilterActivity and stores them back on that activity.
 * It then sets the result RESULT_LEAGUE_FILTER, posts a LeagueFilterData and a
 * LeagueidAndAreaidEvbus on EventBus, and finishes the activity.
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

class FilterConfirmListener implements View.OnClickListener {

	final FootBallDishFilterActivity activity;
	
	FilterConfirmListener(FootBallDishFilterActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) { 
		// With filterType 0 only leagues count and any area ids are dropped. A filterType other
		// than 0 or 1 keeps whatever leagueIds and areaIds the activity already held.
		if (activity.filterType == 0) {
			activity.leagueIds = activity.buildIdString(activity.leagues);
			activity.areaIds = "";
			
		} else if (activity.filterType == 1) {
			activity.leagueIds = "";
			activity.areaIds = "";
			// Cache keys are the date followed by 1 to 6. Each list's selected ids are appended
			// comma-separated; a list with none selected adds nothing.
			for (int i = 1; i < 7; i++) {
				if (AppState.leagueFilters.get(activity.date+i) != null && AppState.leagueFilters.get(activity.date+i).size() > 0) {
					String ids = activity.buildIdString(AppState.leagueFilters.get(activity.date+i));
					if (ids.equals("")) {
						continue;
					}
					if (activity.areaIds.equals("")) {
						activity.areaIds = ids;
					} else {
						// Example: if list 1 yields "5,7" and list 3 yields "9", areaIds becomes
						// "5,7,9" with no leading comma.
						activity.areaIds += "," + ids;
					}
				}
			}
			
		}
		Intent mIntent = new Intent(activity.getApplicationContext(), HomeActivity.class);
		activity.setResult(MainActivity.RESULT_LEAGUE_FILTER,mIntent);
		
		// The activity's index fills both the first and the last constructor argument, and
		// pageIndex is the fourth.
		LeagueFilterData data = new LeagueFilterData(activity.index,activity.leagueIds,activity.areaIds,activity.pageIndex,activity.index);
		EventBus.getDefault().post(data);
		EventBus.getDefault().post(new LeagueidAndAreaidEvbus(activity.leagueIds,activity.areaIds));
		activity.finish();
	}
	
}
