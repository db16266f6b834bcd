/*
 * Handles the pay prompt's two buttons: confirm opens the fragment's pay URL in a web page and
 * then closes the dialog, while cancel only closes it.
 */
package com.lansator.bst.biz.product.newVip.hotSale;

import com.lansator.bst.widget.webview.CommonWebActivity;
import com.lansator.sportsapp.biz.ask.fragment.ShowTipsDialog;

class TipsDialogListener implements ShowTipsDialog.OnTipsActionListener {
    TipsDialogListener(HotSaleVipFragment hotSaleVipFragment, ShowTipsDialog dialog1) {
        fragment = hotSaleVipFragment;
        dialog = dialog1;
    }

    final HotSaleVipFragment fragment;
    final ShowTipsDialog dialog;

    @Override
    public void onConfirm() {
        // The pay URL is read from the fragment's current hotSaleList when the button is pressed.
        fragment.startActivity(CommonWebActivity.newIntent(fragment.getContext(), fragment.hotSaleList.getPayUrl()));
        dialog.dismissAllowingStateLoss();
    }

    @Override
    public void onCancel() {
        dialog.dismissAllowingStateLoss();
    }
}
