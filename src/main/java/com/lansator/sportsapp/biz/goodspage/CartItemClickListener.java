/*
 * Opens product details for a tapped cart row, passing the row's product id, narrowed to int, as
 * the productId extra.
 */
package com.lansator.sportsapp.biz.goodspage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lansator.sportsapp.model.ShoppingCart;

class CartItemClickListener implements AdapterView.OnItemClickListener {
    final GoodsShopingCartActivity activity;


    CartItemClickListener(GoodsShopingCartActivity goodsShopingCartActivity) {
        this.activity = goodsShopingCartActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Position 0 is skipped and positions are offset by one, matching one header row before
        // the items, so position 3 opens cartItems index 2.
        if (position > 0) {
            ShoppingCart shoppingCart = this.activity.cartItems.get(position - 1);
            Intent intent = new Intent(this.activity, GoodsDetailActivity.class);
            intent.putExtra("productId", (int) shoppingCart.getFPRODUCTID());
            this.activity.startActivity(intent);
        }
    }
}
