/*
 * Handles the group-buy list response for GroupBuyListDialog by switching that dialog's
 * loading-state view between error, empty text and content, and handing a non-empty list to the
 * dialog's adapter.
 */
package com.lansator.bst.biz.product.analysis.groupbuy;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.home.TjMergeInfo;
import com.lansator.sportsapp.model.product.tjDetail.GroupBuyTjDetailInfo;

import java.util.List;

class GroupBuyListCallback implements ResultCallback<GroupBuyTjDetailInfo> {
    private final GroupBuyListDialog dialog;

    GroupBuyListCallback(GroupBuyListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResult(ApiRequestResponse2<GroupBuyTjDetailInfo> response) {
        if (response.hasError()) {
            dialog.statusLayout.showError();
        } else {
            List<TjMergeInfo> items = response.getData().getList();
            // An empty list is shown through the state view's error text, not as an empty content
            // area.
            if (items.isEmpty()) {
                dialog.statusLayout.showErrorText("暂无相关数据");
            } else {
                dialog.statusLayout.showContent();

                dialog.adapter.setItems(items);
            }
        }
    }
}
