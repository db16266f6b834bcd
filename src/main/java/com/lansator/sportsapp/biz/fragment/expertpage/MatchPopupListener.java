/*
 * Turns a choice in LatestPublishActivity's match popup into a match filter. The label at the
 * chosen position is looked up by value in the activity's matchNames map, and filterByMatch is
 * called with the key of each entry whose label equals it.
 */
package com.lansator.sportsapp.biz.fragment.expertpage;

import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.PopupUtil;

import java.util.ArrayList;
import java.util.Map;

class MatchPopupListener implements PopupUtil.OnExpertSelectListener {
    final LatestPublishActivity activity;
    final ArrayList labels;

    MatchPopupListener(LatestPublishActivity activity, ArrayList arrayList) {
        this.activity = activity;
        this.labels = arrayList;
    }

    @Override
    public void onExpertSelected(int position) {
        // Labels are values, not keys, so two matches with the same text each trigger a filter
        // call.
        for (Map.Entry<String, String> entry : this.activity.matchNames.entrySet()) {
            if(((String)labels.get(position)).equals(entry.getValue())){
                this.activity.filterByMatch( entry.getKey());
            }
        }

        AppLog.logInfo("aaa", "position>>>" + position);
    }

    @Override
    public void onDismiss() {

    }
}
