/*
 * Confirm callback for a purchase dialog. It dismisses the dialog, then starts a short payment
 * through the fragment's shareHelper with the id and price of the fragment's starInfo.
 */
package com.lansator.bst.biz.product.golden;

import com.lansator.bst.common.ui.dialog.CommonTipsDialog;

class BuyConfirmListener implements CommonTipsDialog.ButtonCallback {
    final GoldenTopFragment2 fragment;

    BuyConfirmListener(GoldenTopFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onButtonClick(int btnIndex, CommonTipsDialog dialog) {
        // dismissAllowingStateLoss lets the dismissal go through even after the host has saved its
        // instance state.
        dialog.dismissAllowingStateLoss();
        // Reads starInfo at click time, so it must be loaded before this dialog is shown.
        fragment.shareHelper.payShort(fragment.getActivity(), "", fragment.starInfo.getId(), fragment.starInfo.getPrice());
    }
}
