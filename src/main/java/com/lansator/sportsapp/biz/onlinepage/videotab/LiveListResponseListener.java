/*
 * Parses one page of the fragment's video list and appends it to the list adapter. Page 1 clears
 * the adapter first. Live items go in before review items, and the review list's hasNext flag
 * decides whether more pages are requested. onFinish ends the loading state separately from
 * onSuccess.
 */
package com.lansator.sportsapp.biz.onlinepage.videotab;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.ExpertLiveDetailItem;
import com.lansator.sportsapp.model.ExpertModel;

import java.util.List;

class LiveListResponseListener extends AbStringHttpResponseListener {
    final ExpertPageTabFM fragment;
    final int pageIndex;

    LiveListResponseListener(ExpertPageTabFM fm, int index) {
        fragment = fm;
        pageIndex = index;
    }

    @Override
    public void onFinish() {
        // Hides the loading view and calls notifyAction, even when the response was unusable.
        super.onFinish();
        fragment.dismissLoading();
        fragment.notifyAction();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        // Parses leniently. A null model, a status other than 1 or missing data leaves the adapter
        // untouched.
        ExpertModel model = JsonHelper.fromJsonLenient(content, ExpertModel.class);
        if (model != null && model.getStatus() == 1 && model.getData() != null) {
            //直播
            if (pageIndex == 1) {
                fragment.adapter.clear();
            }

            ExpertModel.DataEntity.LiveListEntity liveList = model.getData().getLiveList();
            if (liveList != null) {
                List<ExpertLiveDetailItem> livingList = liveList.getList();
                if (livingList.size() > 0) {
                    fragment.adapter.addItems(livingList);
                }
            }
            //回看
            ExpertModel.DataEntity.ReviewListEntity reviewList = model.getData().getReviewList();
            if (reviewList != null) {

                List<ExpertLiveDetailItem> reviewLists = reviewList.getList();
                if (reviewLists.size() > 0) {
                    fragment.adapter.addItems(reviewLists);
                }
                // LoadMoreScrollListener checks this flag. When the review list is absent, the
                // previous value stays.
                fragment.adapter.setLoading(reviewList.isHasNext());
            }
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
