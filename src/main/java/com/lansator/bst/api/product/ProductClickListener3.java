/*
 * Routes taps on rows bound by ProductListItemDelegate3 by the id of the tapped view. The price
 * area opens the analysis detail screen for the item's new message id. The content area opens the
 * product detail screen or calls the delegate's item listener. Taps on views with any other id do
 * nothing.
 */
package com.lansator.bst.api.product;

import android.content.Intent;
import android.view.View;

import com.lansator.bst.biz.product.analysis.detail.AnalysisDetailActivity;
import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.course.model.product.ProductListItem;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.NumberUtil;

class ProductClickListener3 implements View.OnClickListener {

    final ProductListItemDelegate3 delegate;

    ProductClickListener3(ProductListItemDelegate3 delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View v) {
        if (v.getTag() == null || !(v.getTag() instanceof ProductListItem)) {
            return;
        }
        ProductListItem productListItem = (ProductListItem) v.getTag();
        // One listener instance is attached to several views per row, and the view id is the only
        // thing it uses to tell them apart.
        int vId = v.getId();
        // The price branch never consults itemClickListener, so a custom listener cannot intercept
        // price taps.
        if (vId == R.id.price_fl){
            String id = productListItem.getNewMsgId();
            v.getContext().startActivity(AnalysisDetailActivity.newIntent(v.getContext(),id));
        }else if (vId == R.id.content_ll){
            if (null == delegate.itemClickListener) {
                Intent intent = BstProductDetailActivity.intentForProduct(delegate.activity, NumberUtil.parseInt(productListItem.getProductId()));
                delegate.activity.startActivity(intent);
            } else {
                delegate.itemClickListener.onItemClick((ProductListItem) v.getTag());
            }
        }
    }
}
