/*
 * RecyclerView delegate that renders each ProductFieldListItem as a price and count cell and
 * tracks one selected field by fid. onBindViewHolder marks a row selected when its fid matches
 * selectedFid. It also installs a FieldClickListener that updates selectedFid, calls the select
 * listener and rebinds the list.
 */
package com.lansator.bst.biz.product.buyCenter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.product.ProductFieldListItem;

import java.util.List;

public class ProductFieldAdapter extends BaseItemDelegate<ProductFieldListItem, ProductFieldAdapter.FieldViewHolder> {

    /**
     * Keyed by fid rather than position, so the selection survives folding or unfolding the list;
     * FieldClickListener writes it directly.
     */
    String selectedFid = "";
    /**
     * Set by the fragment; it may be null, which FieldClickListener checks before calling it.
     */
    OnFieldSelectListener selectListener;

    public interface OnFieldSelectListener {
        void onFieldSelected(ProductFieldListItem item);
    }

    public void setOnSelectListener(OnFieldSelectListener listener) {
        this.selectListener = listener;
    }

    static class FieldViewHolder extends RecyclerView.ViewHolder {
        TextView numTv;
        TextView priceTv;

        public FieldViewHolder(View itemView) {
            super(itemView);
            numTv = itemView.findViewById(R.id.num_tv);
            priceTv = itemView.findViewById(R.id.price_tv);
        }
    }

    @Override
    public FieldViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_product_buy_center_field, parent, false);
        return new FieldViewHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, ProductFieldListItem eve, RecyclerView.Adapter adapter, FieldViewHolder holder, int position) {
        holder.priceTv.setText(holder.priceTv.getContext().getString(R.string.global_price_unit, eve.getPrice()));
        // getNum() is formatted with %s, so a num of 3 reads 3场.
        holder.numTv.setText(String.format("%s场", eve.getNum()));

        holder.itemView.setSelected(TextUtils.equals(eve.getFid(), selectedFid));
        holder.itemView.setOnClickListener(new FieldClickListener(this, eve, adapter));
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof ProductFieldListItem;
    }
}
