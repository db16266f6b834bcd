/*
 * Draws the menu row for a paid order: it claims ShopCartOrderItem objects whose status is 1 and
 * inflates item_order_paid_menu for them. Binding writes nothing, so every such row shows the
 * layout as inflated.
 */
package com.lansator.bst.biz.cart;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.cart.ShopCartOrderItem;
import com.lansator.bstapplib.R;

import java.util.List;

public class ShopCartPaidMenuDelegate extends BaseItemDelegate<ShopCartOrderItem, ShopCartPaidMenuDelegate.ShopCartPaidMenuViewHolder> {
    @Override
    public ShopCartPaidMenuViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_order_paid_menu, parent, false);
        return new ShopCartPaidMenuViewHolder(view);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Only status 1 comes here; ShopCartUnpaidMenuDelegate takes status 2, so the two never
        // claim the same item. The order ShopCartPopulateTask sets to 1 lands here.
        return item instanceof ShopCartOrderItem && ((ShopCartOrderItem) item).getStatus() == 1;
    }

    @Override
    public void onBindViewHolder(List<?> items, ShopCartOrderItem item, RecyclerView.Adapter adapter, ShopCartPaidMenuViewHolder holder, int position) {

    }

    /**
     * Static nested holder, so it keeps no reference to the delegate.
     */
    static class ShopCartPaidMenuViewHolder extends RecyclerView.ViewHolder{

        public ShopCartPaidMenuViewHolder(View itemView) {
            super(itemView);
        }
    }
}
