/*
 * Forwards a tap on a recommended product to the owning adapter's listener, passing the product
 * captured at construction. When no listener is set, the tap does nothing.
 */
package com.lansator.sportsapp.adapter;

import android.view.View;

import com.lansator.sportsapp.model.financial.WeekHotProduct;

class RecommendProductClickListener implements View.OnClickListener {
    final RecommendProductAdapter adapter;
    final WeekHotProduct product;


    RecommendProductClickListener(RecommendProductAdapter recommendProductAdapter, WeekHotProduct weekHotProduct) {
        adapter = recommendProductAdapter;
        product = weekHotProduct;

    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null)
            adapter.listener.onProductClick(product);
    }
}
