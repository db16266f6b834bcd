/*
 * Opens the product detail screen for a clicked product: the clicked view's tag must be a
 * ProductListItem, and the delegate's activity serves both for the login check and to start
 * BstProductDetailActivity with the product id converted to an int.
 */
package com.lansator.bst.biz.home.user;

import android.content.Intent;
import android.view.View;

import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.course.model.product.ProductListItem;
import com.lansator.sportsapp.core.NavigationHelper;
import com.lansator.sportsapp.util.NumberUtil;

class ProductItemClickListener implements View.OnClickListener {
    final MemberProductListItemDelegate delegate;

    ProductItemClickListener(MemberProductListItemDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View v) {
        // Views whose tag is missing or of another type are ignored.
        if (v.getTag()!=null && v.getTag() instanceof ProductListItem) {
            ProductListItem item = (ProductListItem) v.getTag();
            // The detail screen starts only when NavigationHelper.checkLogin returns true.
            if (NavigationHelper.checkLogin(delegate.activity)) {
                Intent intent = BstProductDetailActivity.intentForProduct(delegate.activity, NumberUtil.toInt(item.getProductId()));
                delegate.activity.startActivity(intent);
            }
        }
    }
}
