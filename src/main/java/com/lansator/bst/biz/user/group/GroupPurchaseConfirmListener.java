/*
 * Right-button callback of the purchase dialog built in QuickWinListFragment.onBuyClick. It closes
 * the dialog and asks the fragment's PayHelper to pay for the chosen group by its id and price.
 */
package com.lansator.bst.biz.user.group;

import com.lansator.bst.common.ui.dialog.CommonTipsDialog;
import com.lansator.sportsapp.model.product.QuickWinListInfo;

class GroupPurchaseConfirmListener implements CommonTipsDialog.ButtonCallback {
    final QuickWinListFragment fragment;

    final QuickWinListInfo.GroupItem item;

    GroupPurchaseConfirmListener(QuickWinListFragment fragment, QuickWinListInfo.GroupItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onButtonClick(int which, CommonTipsDialog dialog) {
        dialog.dismissAllowingStateLoss();

        // The item was fixed when the dialog was built, so payment uses the row that was tapped
        // even if the list has been reloaded since.
        fragment.dialogHelper.payShort(fragment.getActivity(), "", item.getGroupId(), item.getPrice());
    }
}
