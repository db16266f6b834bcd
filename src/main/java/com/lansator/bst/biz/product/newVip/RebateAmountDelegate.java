/*
 * Draws a String item as a full-width plain TextView whose text is that string.
 */
package com.lansator.bst.biz.product.newVip;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;

import java.util.List;

/**
 * The first row of the rebate page (RebateFragment): the amount text of NewVipInfo, one line above
 * the products.
 */
class RebateAmountDelegate extends BaseItemDelegate<String, RecyclerView.ViewHolder> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        TextView amountTv = new TextView(parent.getContext());
        amountTv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // The holder is an empty anonymous subclass because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(amountTv) {
        };
    }

    @Override
    public void onBindViewHolder(List<?> items, String amount, RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(amount);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Every String in the list lands here, so any string item in the rebate list renders as an
        // amount line.
        return item instanceof String;
    }
}
