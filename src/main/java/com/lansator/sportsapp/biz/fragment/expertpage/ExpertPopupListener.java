/*
 * Reacts to a choice in the expert popup of LatestPublishActivity. The item at the chosen position
 * sets the expert-name label, and that item's author id is passed to filterByExpert.
 */
package com.lansator.sportsapp.biz.fragment.expertpage;

import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.PopupUtil;
import com.lansator.sportsapp.model.ExpertLiveDetailItem;

import java.util.ArrayList;

class ExpertPopupListener implements PopupUtil.OnExpertSelectListener {
    final LatestPublishActivity activity;
    final ArrayList items;

    ExpertPopupListener(LatestPublishActivity activity, ArrayList arrayList) {
        this.activity = activity;
        this.items = arrayList;
    }

    @Override
    public void onExpertSelected(int position) {
        // The position indexes the list handed in at construction, so that list must be in the
        // order the popup shows.
        this.activity.mExpertname.setText(((ExpertLiveDetailItem)items.get(position)).getAuthor().getExpertName());
        AppLog.logInfo("aaa", "position>>>" + position);
        this.activity.filterByExpert(((ExpertLiveDetailItem)items.get(position)).getAuthor().getExpertId());
    }

    @Override
    public void onDismiss() {

    }
}
