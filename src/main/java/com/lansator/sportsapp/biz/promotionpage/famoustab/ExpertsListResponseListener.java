/*
 * Fills the fragment's expert list from a server response and ends the pull-to-refresh animation
 * when the request finishes. Both callbacks return early once the fragment is detached.
 */
package com.lansator.sportsapp.biz.promotionpage.famoustab;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.ExpertsListModel;

import java.util.List;

class ExpertsListResponseListener extends AbStringHttpResponseListener {

    final HotRecommendFragment fragment;

    ExpertsListResponseListener(HotRecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        // When the fragment is detached, even the base onFinish is skipped.
        if(fragment.isDetached()) {
            return;
        } else {
            super.onFinish();
            // Closing the refresh header here, rather than in onSuccess, also covers responses
            // that fail to parse.
            fragment.mPtrLayout.refreshComplete();
            return;
        }
    }

    @Override
    public void onSuccess(int i, String s) {
        if(fragment.isDetached()) {
            return;
        } else {
            super.onSuccess(i, s);
            ExpertsListModel model = JsonHelper.fromJsonLenient(s, ExpertsListModel.class);
            if(model != null) {
                List<ExpertsListModel.DataEntity> list = model.getData();
                if(list != null) {
                    // Contents are replaced in place, so the list object the fragment already
                    // holds is kept. A null model or null data leaves the old rows.
                    fragment.expertList.clear();
                    fragment.expertList.addAll(list);
                    fragment.expertAdapter.notifyDataSetChanged();
                    return;
                }
            }
            return;
        }
    }
}
