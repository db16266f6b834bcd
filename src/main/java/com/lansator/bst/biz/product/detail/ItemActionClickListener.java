/*
 * Forwards a click to the adapter's callback with this row's item; when no callback is set, the
 * click does nothing.
 */
package com.lansator.bst.biz.product.detail;

import android.view.View;

import com.lansator.sportsapp.model.BstProductInfoItem;

class ItemActionClickListener implements View.OnClickListener {
    final ProductDetailNoBuyAdapter adapter;
    final BstProductInfoItem item;

    ItemActionClickListener(ProductDetailNoBuyAdapter adapter, BstProductInfoItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (adapter.callback != null) {
            adapter.callback.onItemAction(item);
        }
    }
}
