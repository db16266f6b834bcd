/*
 * Draws the product rows of the cart list: it claims ShopCartProductItem objects and inflates
 * item_shop_cart_product for each. Binding writes nothing, so every product row shows the inflated
 * layout unchanged.
 */
package com.lansator.bst.biz.cart;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.cart.ShopCartProductItem;
import com.lansator.bstapplib.R;

import java.util.List;

public class ShopCartProductDelegate extends BaseItemDelegate<ShopCartProductItem, ShopCartProductDelegate.ShopCartProductViewHolder> {
    @Override
    public ShopCartProductViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_shop_cart_product, parent, false);
        return new ShopCartProductViewHolder(view);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Class check only, so every ShopCartProductItem goes here regardless of its contents.
        return item instanceof ShopCartProductItem;
    }

    @Override
    public void onBindViewHolder(List<?> items, ShopCartProductItem item, RecyclerView.Adapter adapter, ShopCartProductViewHolder holder, int position) {

    }

    /**
     * Static nested holder, so it keeps no reference to the delegate.
     */
    static class ShopCartProductViewHolder extends RecyclerView.ViewHolder {

        public ShopCartProductViewHolder(View itemView) {
            super(itemView);
        }
    }
}
