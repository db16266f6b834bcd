/*
 * Handles the reply to one page request for the expert list screen. It parses the JSON text and
 * fills the screen's shared items list, live entries first and review entries after them, then
 * refreshes the adapter. The page number it was built with decides two things: whether the list is
 * rebuilt or appended to, and which pull indicator is stopped when the request ends.
 */
package com.lansator.sportsapp.biz.live;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.adapter.ExpertLiveTypeAdapter;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.ExpertLiveDetailItem;
import com.lansator.sportsapp.model.ExpertModel;

import java.util.List;

class ExpertListCallback extends AbStringHttpResponseListener {
    final ExpertTypeMoreActivity activity;
    final int pageIndex;

    ExpertListCallback(ExpertTypeMoreActivity activity, int pageIndex) {
        this.activity = activity;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Page 1 comes from a pull to refresh and any later page from load more, so the matching
        // indicator is the one stopped here.
        if (pageIndex == 1) {
            activity.initViews().stopRefresh();
        } else {
            activity.initViews().stopLoadMore();
        }
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        ExpertModel expertModel = JsonHelper.fromJsonLenient(content,
                ExpertModel.class);
        if (expertModel == null || expertModel.getStatus() != 1)
            return;
        if (expertModel.getData() == null)
            return;
        // The list is cleared only after the status and data checks, so a failed or empty reply
        // leaves the old rows on screen.
        if (pageIndex == 1) {
            activity.items.clear();
        }
        ExpertModel.DataEntity.LiveListEntity liveList = expertModel.getData().getLiveList();
        if (liveList!=null){
            List<ExpertLiveDetailItem> expertLivetems = liveList.getList();
            if (expertLivetems.size() > 0) {
                activity.items.addAll(expertLivetems);
            }
        }
        if (pageIndex == 1) {
            // on the first page a marker item of view type 1 goes between live items and reviews
            ExpertLiveDetailItem detailItem = new ExpertLiveDetailItem();
            // Example: page 1 with 3 live items and 2 reviews yields 6 rows, in the order 3 live,
            // the marker, then 2 reviews. Page 2 appends its rows without a marker.
            detailItem.setItemViewType(1);
            activity.items.add(detailItem);
        }
        ExpertModel.DataEntity.ReviewListEntity reviewList = expertModel.getData().getReviewList();
        if (reviewList!=null){
             List<ExpertLiveDetailItem> expertRecItems = reviewList.getList();
            if (expertRecItems.size() > 0) {
                activity.items.addAll(expertRecItems);
            }
        }

        activity.adapter.notifyDataSetChanged();
        if (reviewList!=null){
            // The review list's hasNext flag alone decides whether more pages may load. Without a
            // review list the setting is left unchanged.
            activity.initViews().setPullLoadEnable(reviewList.isHasNext());
        }
    }
}
