/*
 * Closes the hot product fragment's purchase dialog when its cancel button is tapped, without
 * sending any purchase request.
 */
package com.lansator.bst.biz.product.newVip.discount;

import android.view.View;

class BuyDialogCancelListener implements View.OnClickListener {
    final HotProductDiscountFragment fragment;

    BuyDialogCancelListener(HotProductDiscountFragment hotProductDiscountFragment) {
        fragment = hotProductDiscountFragment;
    }

    @Override
    public void onClick(View v) {
        fragment.buyDialog.dismiss();
    }
}
