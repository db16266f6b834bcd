package com.lansator.sportsapp.biz.onlinepage.videotab;

import com.ab.http.MyAbStringHttpResponseListener;
import com.lansator.sportsapp.model.ExpertsLiveList;

/**
 * Handles only status 1 with non-null data. Experts replace the contents of both lists,
 * and only the header adapter is notified. The popup grid refreshes in show().
 */
class ExpertListResponseListener extends MyAbStringHttpResponseListener {
    final ExpertPageTabFM fragment;

    ExpertListResponseListener(ExpertPageTabFM fm) {
        fragment = fm;
    }

    @Override
    public void onSuccess(int statusCode, Object content) {
        super.onSuccess(statusCode, content);
        ExpertsLiveList data = (ExpertsLiveList) content;
        if (data != null && data.getStatus() == 1 && data.getData() != null) {
            fragment.expertList.clear();
            fragment.expertList.addAll(data.getData().getExpert());
            fragment.popupList.clear();
            fragment.popupList.addAll(data.getData().getExpert());
            fragment.topAdapter.notifyDataSetChanged();
        }
    }
}
