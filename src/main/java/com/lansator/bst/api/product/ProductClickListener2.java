/*
 * Routes taps on rows bound by ProductListItemDelegate2 to the product detail screen for the
 * tagged item's parsed id, gated by NavigationHelper.canNavigate. If the delegate has an item
 * click listener, the item goes to that listener instead, with no navigation check.
 */
package com.lansator.bst.api.product;

import android.content.Intent;
import android.view.View;

import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.course.model.product.ProductListItem;
import com.lansator.sportsapp.core.NavigationHelper;
import com.lansator.sportsapp.util.NumberUtil;

class ProductClickListener2 implements View.OnClickListener {

    final ProductListItemDelegate2 delegate;

    ProductClickListener2(ProductListItemDelegate2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View v) {
        // Only views whose tag is a ProductListItem are handled; ProductListItemDelegate2 sets
        // that tag on each bind.
        if (v.getTag() == null || !(v.getTag() instanceof ProductListItem)) {
            return;
        }
        ProductListItem productListItem = (ProductListItem) v.getTag();
        // The delegate's listener field is read per click, so it can be set after this listener is
        // created.
        if (null == delegate.itemClickListener) {
            // A false result from canNavigate drops the tap with no other action.
            if( NavigationHelper.canNavigate( delegate.activity ) ) {
                Intent intent = BstProductDetailActivity.intentForProduct(delegate.activity, NumberUtil.parseInt(productListItem.getProductId()));
                delegate.activity.startActivity(intent);
            }
        } else {
            delegate.itemClickListener.onItemClick((ProductListItem) v.getTag());
        }
    }
}
