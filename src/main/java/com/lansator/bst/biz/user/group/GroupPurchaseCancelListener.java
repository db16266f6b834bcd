/*
 * Left-button callback of the purchase dialog built in QuickWinListFragment.onBuyClick; it only
 * closes the dialog, without the saved-state check, so nothing is bought.
 */
package com.lansator.bst.biz.user.group;

import com.lansator.bst.common.ui.dialog.CommonTipsDialog;

class GroupPurchaseCancelListener implements CommonTipsDialog.ButtonCallback {
    final QuickWinListFragment fragment;

    GroupPurchaseCancelListener(QuickWinListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onButtonClick(int which, CommonTipsDialog dialog) {
        dialog.dismissAllowingStateLoss();
    }
}
