/*
 * Opens the product detail screen for a product tapped in the recommendation list.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.content.Intent;

import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.sportsapp.adapter.RecommendProductAdapter;
import com.lansator.sportsapp.model.financial.WeekHotProduct;

class RecommendProductItemListener implements RecommendProductAdapter.OnProductClickListener {

    final RecommendProductActivity activity;

    RecommendProductItemListener(RecommendProductActivity recommendproductactivity) {
        activity = recommendproductactivity;
    }

    @Override
    public void onProductClick(WeekHotProduct weekhotproduct) {
        // The id arrives as a string and is parsed with Integer.parseInt, so a non-numeric or
        // empty id throws NumberFormatException inside this click.
        Intent intent =
                BstProductDetailActivity.intentForProduct(activity,
                        Integer.parseInt(weekhotproduct.getProductId()));
        activity.startActivity(intent);
    }
}
