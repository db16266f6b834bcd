/*
 * Renders the coloured group headers that ExpertProductListFragment places before each product
 * group. Each ProductTitleItem carries a color and a title, and binding paints the title text and
 * the indicator view with that same color, so both stay matched on every header.
 */
package com.lansator.bst.biz.expert.detail;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bstapplib.R;

import java.util.List;

/**
 * 推介标题
 */

public class ProductTitleDelegate extends BaseItemDelegate<ProductTitleDelegate.ProductTitleItem, ProductTitleDelegate.ProductTitleViewHolder> {


    @Override
    public ProductTitleViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int type) {
        View itemView = inflater.inflate(R.layout.item_expert_detail_product_title, parent, false);
        return new ProductTitleViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(List<?> items, ProductTitleItem item, RecyclerView.Adapter adapter, ProductTitleViewHolder holder, int pos) {
        // The color is a packed ARGB int, such as the one Color.parseColor gives for "#FF8833".
        holder.titleView.setTextColor(item.color);
        holder.titleView.setText(item.title);
        holder.indicatorView.setBackgroundColor(item.color);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Picks this delegate for any ProductTitleItem in the adapter's list.
        return item instanceof ProductTitleItem;
    }

    public static class ProductTitleItem {

        /**
         * Used both as the text color and as the indicator background.
         */
        int color;
        String title;

        public ProductTitleItem(int color, String title) {
            this.color = color;
            this.title = title;
        }
    }

    static class ProductTitleViewHolder extends RecyclerView.ViewHolder {

        View indicatorView;
        TextView titleView;

        public ProductTitleViewHolder(View itemView) {
            super(itemView);
            indicatorView = itemView.findViewById(R.id.indicator_view);
            titleView = (TextView) itemView.findViewById(R.id.title_tv);
        }
    }
}
