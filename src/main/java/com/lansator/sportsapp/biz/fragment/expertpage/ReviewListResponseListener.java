/*
 * Handles one page of the more-reviews list for ExpertMoreReviewActivity. A readable status-1
 * reply appends its items to the adapter, clearing it first for page 1, and then copies the
 * adapter's items into the activity's list. It sets the adapter's loading and load-more flags from
 * hasNext. Refreshing stops on finish, whatever the outcome.
 */
package com.lansator.sportsapp.biz.fragment.expertpage;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.adapter.ExpertMoreReviewAaptert;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.ExpertLiveDetailItem;
import com.lansator.sportsapp.model.ExpertMoreReviewMode;

import java.util.ArrayList;
import java.util.List;

class ReviewListResponseListener extends AbStringHttpResponseListener {
    final ExpertMoreReviewActivity activity;
    final int pageIndex;

    ReviewListResponseListener(ExpertMoreReviewActivity activity, int pageIndex) {
        this.activity = activity;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        this.activity.stopRefreshing();
    }

    @Override
    public void onSuccess(int i, String s) {
        ExpertMoreReviewMode mode = JsonHelper.fromJsonLenient(s, ExpertMoreReviewMode.class);
        if (mode != null && mode.getStatus() == 1 && mode.getData() != null) {
            ArrayList<ExpertLiveDetailItem> items = mode.getData().getList();
            // An empty page leaves the adapter's items as they are, even for page 1, but the
            // hasNext flags below are still applied.
            if (items != null && items.size() > 0) {
                if (this.pageIndex == 1) {
                    this.activity.adapter.clear();
                }
                this.activity.adapter.addItems(items);
                List<ExpertLiveDetailItem> tempItems = this.activity.adapter.getItems();
                // The activity's list is rebuilt from the adapter, so item clicks index the same
                // order the adapter shows.
                this.activity.items.clear();
                this.activity.items.addAll(tempItems);
            }
            this.activity.adapter.setLoading(mode.getData().isHasNext());
            this.activity.adapter.setLoadingAndLoadMore(mode.getData().isHasNext(), mode.getData().isHasNext());
            this.activity.adapter.notifyDataSetChanged();
        }
    }
}
