/*
 * Handles the confirm button of the purchase tips dialog. It closes the dialog, then starts a
 * short payment through the fragment's PayHelper with the chosen group item's id and price.
 */
package com.lansator.bst.biz.homepage.newbie.hot;

import com.lansator.bst.common.ui.dialog.CommonTipsDialog;
import com.lansator.sportsapp.model.product.QuickWinListInfo;

/**
 * 购买确认回调
 */

class BuyConfirmListener implements CommonTipsDialog.ButtonCallback {
    final NewbieHotFragment fragment;
    final QuickWinListInfo.GroupItem item;

    BuyConfirmListener(NewbieHotFragment fragment, QuickWinListInfo.GroupItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onButtonClick(int which, CommonTipsDialog dialog) {
        dialog.dismissAllowingStateLoss();
        // getActivity() returns null if the fragment is no longer attached when the button is
        // pressed.
        fragment.itemActionHelper.payShort(fragment.getActivity(), "", item.getGroupId(), item.getPrice());
    }
}
