/*
 * Dialog callback: any button closes the dialog, then the star info's id and price go to the
 * fragment's tipsHelper.payShort, together with the fragment's activity.
 */
package com.lansator.bst.biz.product.star;

import com.lansator.bst.common.ui.dialog.CommonTipsDialog;
import com.lansator.bst.model.product.star.ProductStarInfo;

class BuyConfirmListener implements CommonTipsDialog.ButtonCallback {

    final ProductStarFragment fragment;
    final ProductStarInfo info;

    BuyConfirmListener(ProductStarFragment fragment, ProductStarInfo info) {
        this.fragment = fragment;

        this.info = info;
    }

    @Override
    public void onButtonClick(int which, CommonTipsDialog dialog) {
        dialog.dismissAllowingStateLoss();
        fragment.tipsHelper.payShort(fragment.getActivity(), "", info.getId(), info.getPrice());
    }
}
