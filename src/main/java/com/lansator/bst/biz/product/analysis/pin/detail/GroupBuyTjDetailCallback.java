/*
 * Handles the detail request result by switching the fragment's loading-state helper between error
 * and content. On success it stores the returned detail and passes it on through bindMerge.
 */
package com.lansator.bst.biz.product.analysis.pin.detail;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.product.tjDetail.GroupBuyTjDetailInfo;

class GroupBuyTjDetailCallback implements ResultCallback<GroupBuyTjDetailInfo> {
    final GroupBuyTjDetailFragment fragment;

    GroupBuyTjDetailCallback(GroupBuyTjDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<GroupBuyTjDetailInfo> response) {

        if (response.hasError()) {
            fragment.orderHelper.showError();
        } else {
            fragment.orderHelper.showContent();
            // The field is set before bindMerge runs, so that call reads this response's data.
            fragment.groupBuyDetail = response.getData();

            fragment.bindMerge();
        }
    }
}
