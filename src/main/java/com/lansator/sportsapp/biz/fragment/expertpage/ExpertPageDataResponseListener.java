/*
 * Handles the expert page's HTTP response. On success it casts the already-parsed content to
 * ExpertsLiveList. It then rebuilds the fragment's expertTopList from the response's type entries
 * followed by its topic entries, and shows the tab layout only when that combined list has items.
 * A null response, a status other than 1, or missing data leaves both the list and the tabs as
 * they were.
 */
package com.lansator.sportsapp.biz.fragment.expertpage;

import android.view.View;

import com.ab.http.MyAbStringHttpResponseListener;
import com.lansator.sportsapp.model.ExpertTypeAndTopIC;
import com.lansator.sportsapp.model.ExpertsLiveList;

import java.util.List;

class ExpertPageDataResponseListener extends MyAbStringHttpResponseListener {
    final RealLiveFragment fragment;

    ExpertPageDataResponseListener(RealLiveFragment realLiveFragment) {
        this.fragment = realLiveFragment;
    }

    @Override
    public void onSuccess(int statusCode, Object content) {
        super.onSuccess(statusCode, content);
        ExpertsLiveList expertsLiveList = (ExpertsLiveList) content;
        if (expertsLiveList != null && expertsLiveList.getStatus() == 1 && expertsLiveList.getData() != null) {
            List<ExpertTypeAndTopIC> type = expertsLiveList.getData().getType();
            // Clearing first makes each successful response replace the previous tabs instead of
            // adding to them, and type items always come before topic items.
            this.fragment.expertTopList.clear();
            this.fragment.expertTopList.addAll(type);
            this.fragment.expertTopList.addAll(expertsLiveList.getData().getTopic());
            if (this.fragment.expertTopList.size() > 0) {
                this.fragment.tabLayout.setVisibility(View.VISIBLE);
            } else {
                this.fragment.tabLayout.setVisibility(View.GONE);
            }
        }
    }
}
