/*
 * Dialog callback for buying a group item: any button closes the dialog, then the item's group id
 * and price go to the fragment's tipsHelper.payShort, together with the fragment's activity.
 */
package com.lansator.bst.biz.product.star;

import com.lansator.bst.common.ui.dialog.CommonTipsDialog;
import com.lansator.bst.model.product.NewBstProductDetail;

class GroupBuyConfirmListener implements CommonTipsDialog.ButtonCallback {
    final ProductStarFragment fragment;
    final NewBstProductDetail.GroupListItem item;

    GroupBuyConfirmListener(ProductStarFragment fragment,
            NewBstProductDetail.GroupListItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onButtonClick(int which, CommonTipsDialog dialog) {
        // Dismissal comes first, so the dialog is gone before payShort runs.
        dialog.dismissAllowingStateLoss();
        fragment.tipsHelper.payShort(fragment.getActivity(), "", item.getGroupId(), item
                .getPrice());
    }
}
