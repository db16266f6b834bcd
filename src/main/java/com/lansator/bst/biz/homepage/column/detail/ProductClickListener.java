/*
 * Opens the product detail screen for a product tapped in the column's product list.
 */
package com.lansator.bst.biz.homepage.column.detail;

import android.view.View;

import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.course.model.free.column.ColumnDetailProductInfo;
import com.lansator.sportsapp.util.NumberUtil;

class ProductClickListener implements View.OnClickListener {
    final ColumnProductDelegate delegate;
    final ColumnDetailProductInfo.ProductsEntity product;

    ProductClickListener(ColumnProductDelegate delegate, ColumnDetailProductInfo.ProductsEntity product) {
        this.delegate = delegate;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        // The activity is started from the delegate's context, and the string product id is turned
        // into an int by NumberUtil.toInt before the detail intent is built.
        delegate.context.startActivity(BstProductDetailActivity.intentForProduct(delegate.context, NumberUtil.toInt(product.getProduct_id())));
    }
}
