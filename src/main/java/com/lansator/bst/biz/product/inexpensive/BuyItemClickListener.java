/*
 * Click handler for one buy-list row: on click it passes that row's entity to the adapter's
 * listener field, read at click time, and does nothing while no listener is set.
 */
package com.lansator.bst.biz.product.inexpensive;

import android.view.View;

import com.lansator.bst.model.product.star.ProductStarInfo;

class BuyItemClickListener implements View.OnClickListener {
    final BuyListAdapter adapter;
    final ProductStarInfo.BuyListEntity entity;

    BuyItemClickListener(BuyListAdapter adapter, ProductStarInfo.BuyListEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onBuyItemSelected(entity);
        }
    }
}
