/*
 * Click listener that reloads the product detail for the activity's product id, with the activity
 * as both context and callback. It also switches the detail view to its loading state.
 */
package com.lansator.bst.biz.product.detail;

import android.view.View;

class ProductDetailClickListener implements View.OnClickListener {

    final BstProductDetailActivity activity;

    ProductDetailClickListener(BstProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.promotionApi.loadProductDetail(activity, activity.productId, activity);
        activity.multiple_detail_view.showLoading();
    }
}
