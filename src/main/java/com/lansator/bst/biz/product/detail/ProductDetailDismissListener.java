/*
 * Click listener that dismisses the product detail dialog it was given, whatever view was clicked.
 */
package com.lansator.bst.biz.product.detail;

import android.view.View;

class ProductDetailDismissListener implements View.OnClickListener {

    final ProductDetailDailog dialog;

    ProductDetailDismissListener(ProductDetailDailog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
