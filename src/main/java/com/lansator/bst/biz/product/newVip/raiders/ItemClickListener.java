/*
 * Opens the product detail screen when a product cell is tapped: the cell's tag holds the product
 * id as a String, set during binding, which is parsed to an int for the intent.
 */
package com.lansator.bst.biz.product.newVip.raiders;

import android.view.View;

import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.bstapplib.R;

class ItemClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.raiders_layout_view) {
            String product_id = (String) v.getTag();
            delegate.context.startActivity(BstProductDetailActivity.intentForProduct(delegate.context, Integer.parseInt(product_id)));
        }
    }

    ItemClickListener(RaidersItemDelegate delegate) {
        this.delegate = delegate;
    }

    final RaidersItemDelegate delegate;
}
