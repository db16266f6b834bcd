/*
 * Confirm callback for QuickWinFragment's purchase dialog, holding the group item the user chose
 * to buy.
 */
package com.lansator.bst.biz.user.me;

import com.lansator.bst.common.ui.dialog.CommonTipsDialog;
import com.lansator.sportsapp.model.product.QuickWinListInfo;

class PurchaseConfirmListener implements CommonTipsDialog.ButtonCallback {
    final QuickWinFragment fragment;
    final QuickWinListInfo.GroupItem item;

    PurchaseConfirmListener(QuickWinFragment fragment, QuickWinListInfo.GroupItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onButtonClick(int i, CommonTipsDialog commonTipsDialog) {
        // Dismisses the dialog first, then starts payment through the fragment's PayHelper with an
        // empty string, the item's group id and its price. The fragment is PayHelper's item
        // listener, so the result arrives in its onItem.
        commonTipsDialog.dismissAllowingStateLoss();
        fragment.buyHelper.payShort(fragment.getActivity(), "", item.getGroupId(), item.getPrice());
    }
}
