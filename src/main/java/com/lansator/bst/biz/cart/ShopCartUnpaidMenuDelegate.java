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

/**
 * Draws the menu row for an unpaid order: it claims ShopCartOrderItem objects whose status is 2
 * and inflates item_order_unpay_menu for them. Binding writes nothing, so every such row shows the
 * layout as inflated.
 */
public class ShopCartUnpaidMenuDelegate extends BaseItemDelegate<ShopCartOrderItem, ShopCartUnpaidMenuDelegate.ShopCartUnpaidMenuViewHolder>{

    @Override
    public ShopCartUnpaidMenuViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_order_unpay_menu, parent, false);
        return new ShopCartUnpaidMenuViewHolder(view);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Only status 2 comes here; status 1 goes to ShopCartPaidMenuDelegate, so the two never
        // claim the same item. The order ShopCartPopulateTask sets to 2 lands here.
        return item instanceof ShopCartOrderItem && ((ShopCartOrderItem) item).getStatus() == 2;
    }

    @Override
    public void onBindViewHolder(List<?> items, ShopCartOrderItem item, RecyclerView.Adapter adapter, ShopCartUnpaidMenuViewHolder holder, int position) {

    }

    /**
     * Static nested holder, so it keeps no reference to the delegate.
     */
    static class ShopCartUnpaidMenuViewHolder extends RecyclerView.ViewHolder{

        public ShopCartUnpaidMenuViewHolder(View itemView) {
            super(itemView);
        }
    }
}
