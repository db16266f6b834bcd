/*
 * Handles a tap on an item in ExpertMoreReviewActivity's list. It records the position on the
 * activity, builds an ExpertLiveHelper for that item, and shows the purchase flow for the item's
 * type.
 */
package com.lansator.sportsapp.biz.fragment.expertpage;

import com.ab.http.AbHttpUtil;
import com.lansator.sportsapp.adapter.ExpertMoreReviewAaptert;
import com.lansator.sportsapp.model.ExpertLiveDetailItem;
import com.lansator.sportsapp.util.ExpertLiveHelper;

class ReviewItemClickListener implements ExpertMoreReviewAaptert.ItemClickListener {

    final ExpertMoreReviewActivity activity;

    ReviewItemClickListener(ExpertMoreReviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int position) {
        // The position must index the activity's items list, which ReviewListResponseListener
        // keeps in the same order as the adapter's items.
        this.activity.position = position;
        ExpertLiveDetailItem item = this.activity.items.get(position);
        ExpertLiveHelper helper = new ExpertLiveHelper(activity.context, new AbHttpUtil(activity.context), item, activity);
        helper.showPurchase(item.getType());
    }
}
