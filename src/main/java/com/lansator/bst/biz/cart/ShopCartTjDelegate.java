package com.lansator.bst.biz.cart;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.cart.ShopCartTjItem;
import com.lansator.bstapplib.R;

import java.util.List;

/**
 * Draws the Tj rows of the cart list: it claims ShopCartTjItem objects and inflates
 * item_shop_cart_tj for each. Binding writes nothing, so the rows show the inflated layout
 * unchanged.
 */
public class ShopCartTjDelegate extends BaseItemDelegate<ShopCartTjItem, ShopCartTjDelegate.ShopCartTjViewHolder> {
    @Override
    public ShopCartTjViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_shop_cart_tj, parent, false);
        return new ShopCartTjViewHolder(view);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Class check only; every ShopCartTjItem matches.
        return item instanceof ShopCartTjItem;
    }

    @Override
    public void onBindViewHolder(List<?> items, ShopCartTjItem item, RecyclerView.Adapter adapter, ShopCartTjViewHolder holder, int position) {

    }

    /**
     * Static nested holder with no reference to the delegate.
     */
    static class ShopCartTjViewHolder extends RecyclerView.ViewHolder {

        public ShopCartTjViewHolder(View itemView) {
            super(itemView);
        }
    }
}
