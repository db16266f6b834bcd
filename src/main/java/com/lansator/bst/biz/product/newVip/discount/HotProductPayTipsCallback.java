/*
 * Handles the two buttons of the hot product fragment's pay-tips dialog. Confirm opens the last
 * loaded model's pay URL in a web page, and both buttons close the dialog.
 */
package com.lansator.bst.biz.product.newVip.discount;

import com.lansator.bst.widget.webview.CommonWebActivity;
import com.lansator.sportsapp.biz.ask.fragment.ShowTipsDialog;

class HotProductPayTipsCallback implements ShowTipsDialog.OnTipsActionListener {
    final HotProductDiscountFragment fragment;
    final ShowTipsDialog dialog;

    HotProductPayTipsCallback(HotProductDiscountFragment hotProductDiscountFragment, ShowTipsDialog showTipsDialog) {
        fragment = hotProductDiscountFragment;
        dialog = showTipsDialog;
    }

    @Override
    public void onConfirm() {
        // This callback is only created in showPayTips, which runs after productModel was checked
        // as non-null.
        fragment.startActivity(CommonWebActivity.newIntent(fragment.getActivity(), fragment.productModel.getPay_url()));
        dialog.dismissAllowingStateLoss();
    }

    @Override
    public void onCancel() {
        dialog.dismissAllowingStateLoss();
    }
}
