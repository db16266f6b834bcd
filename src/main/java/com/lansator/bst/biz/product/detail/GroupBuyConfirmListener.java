/*
 * Callback for the group-buy tips dialog. Whatever button index arrives, it first closes the
 * dialog and then starts payment for the list item's group id at the item's price.
 */
package com.lansator.bst.biz.product.detail;

import com.lansator.bst.common.ui.dialog.CommonTipsDialog;
import com.lansator.bst.model.product.NewBstProductDetail;

class GroupBuyConfirmListener implements CommonTipsDialog.ButtonCallback {
    final BstProductDetailActivity activity;
    final NewBstProductDetail.GroupListItem item;

    GroupBuyConfirmListener(BstProductDetailActivity a, NewBstProductDetail.GroupListItem i) {
        activity = a;
        item = i;
    }

    @Override
    public void onButtonClick(int index, CommonTipsDialog dialog) {
        dialog.dismissAllowingStateLoss();
        activity.orderPayHelper.payProductOrder(activity, "", item.getGroupId(), "", item.getPrice());
    }
}
