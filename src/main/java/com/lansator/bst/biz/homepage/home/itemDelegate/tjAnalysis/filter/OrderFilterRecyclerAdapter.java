/*
 * Item delegate that binds OrderFilter items inside a multi-type RecyclerView adapter and keeps
 * the chosen option's id in selectedId. Option id "0" is drawn without an order control. Its click
 * listener writes selectedId and currentView and then refreshes the whole adapter, so each bind
 * here redraws the option from selectedId.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate.tjAnalysis.filter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.widget.scheme.OrderFilterView;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.home.HomeTjFilterData;

import java.util.List;

public class OrderFilterRecyclerAdapter extends BaseItemDelegate<HomeTjFilterData.OrderFilter, OrderFilterRecyclerAdapter.OrderFilterViewHolder> {
    String selectedId = "";

    public OrderFilterView getCurrentView() {
        return currentView;
    }

    OrderFilterView currentView;

    public String getSelectedId() {
        return selectedId;
    }

    @Override
    public OrderFilterViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_home_tj_filter_order, parent, false);
        return new OrderFilterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, HomeTjFilterData.OrderFilter filter, RecyclerView.Adapter recyclerAdapter, OrderFilterViewHolder holder, int position) {
        holder.orderView.setName(filter.getName());
        holder.orderView.setHasOrder(!TextUtils.equals(filter.getId(), "0"));
        // The selected option is not reset here, so it keeps the order it was switched to; any
        // other option has its order reset and its selection cleared.
        if (TextUtils.equals(filter.getId(), selectedId)) {
            holder.orderView.setSelected(true);
        } else {
            holder.orderView.resetOrder();
            holder.orderView.setSelected(false);
        }
        // The host adapter is passed on so that a click can rebind all items and not only this
        // one.
        holder.orderView.setOnClickListener(new OrderFilterRecyclerClickListener(this, filter, holder, recyclerAdapter));
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof HomeTjFilterData.OrderFilter;
    }

    /**
     * Changes only the field; views follow it only after the adapter is refreshed.
     */
    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }


    static class OrderFilterViewHolder extends RecyclerView.ViewHolder {
        OrderFilterView orderView;

        public OrderFilterViewHolder(View itemView) {
            super(itemView);
            orderView = itemView.findViewById(R.id.fv);
        }
    }
}
