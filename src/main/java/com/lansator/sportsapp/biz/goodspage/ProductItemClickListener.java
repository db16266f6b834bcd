/*
 * Opens the detail screen of a product tapped in the list layout.
 */
package com.lansator.sportsapp.biz.goodspage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lansator.sportsapp.model.GoodsTopProducts;

class ProductItemClickListener implements AdapterView.OnItemClickListener {
    final GoodsViewActivity activity;

    ProductItemClickListener(GoodsViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        // Position 0 is not a product; position n maps to products.get(n - 1).
        if (position == 0) {
            return;
        }
        GoodsTopProducts product = activity.products.get(position - 1);
        Intent intent = new Intent(activity, GoodsDetailActivity.class);
        intent.putExtra("productId", product.getId());
        activity.startActivity(intent);
    }
}
