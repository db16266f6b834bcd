/*
 * Handles taps on product rows tagged with a ProductListItem. When the owning delegate has no item
 * click listener, it opens the product detail screen for the item's parsed product id; otherwise
 * it hands the item to that listener.
 */
package com.lansator.bst.api.product;

import android.content.Intent;
import android.view.View;

import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.course.model.product.ProductListItem;
import com.lansator.sportsapp.util.NumberUtil;

class ProductClickListener implements View.OnClickListener {

    final ProductListItemDelegate delegate;

    ProductClickListener(ProductListItemDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View v) {
        // Views without a ProductListItem tag are ignored, so the delegate must set the tag before
        // any tap arrives.
        if (v.getTag() == null || !(v.getTag() instanceof ProductListItem)){
            return;
        }
        ProductListItem productListItem = (ProductListItem) v.getTag();
        // itemClickListener is read on every click, so a listener set on the delegate after this
        // object is built still takes over.
        if (null == delegate.itemClickListener) {
            Intent intent = BstProductDetailActivity.intentForProduct(delegate.activity, NumberUtil.parseInt(productListItem.getProductId()));
            delegate.activity.startActivity(intent);
        } else {
            delegate.itemClickListener.onItemClick((ProductListItem) v.getTag());
        }
    }
}
