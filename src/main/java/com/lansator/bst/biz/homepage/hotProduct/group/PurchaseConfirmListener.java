/*
 * Confirm-button callback for a purchase dialog. It closes the dialog, then calls payShort on the
 * fragment's event helper with the activity, an empty string, and the item's group id and price.
 */
package com.lansator.bst.biz.homepage.hotProduct.group;

import com.lansator.bst.common.ui.dialog.CommonTipsDialog;
import com.lansator.sportsapp.model.product.QuickWinListInfo;

class PurchaseConfirmListener implements CommonTipsDialog.ButtonCallback {

    final HomeHotGroupFragment fragment;
    final QuickWinListInfo.GroupItem item;

    PurchaseConfirmListener(HomeHotGroupFragment fragment, QuickWinListInfo.GroupItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onButtonClick(int which, CommonTipsDialog alertDialog) {
        // Dismissed before the payment call, in a way that tolerates state already being saved.
        alertDialog.dismissAllowingStateLoss();
        fragment.eventHelper.payShort(fragment.getActivity(), "", this.item.getGroupId(), this.item.getPrice());
    }
}
