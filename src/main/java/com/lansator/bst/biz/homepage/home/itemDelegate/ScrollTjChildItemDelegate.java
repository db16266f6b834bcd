/*
 * Binds one row of the auto-scrolling list: message and win text, a text color parsed from the
 * item, and a tap that opens the product's detail screen. The holder keeps the bound item and is
 * itself the row's click listener, so a tap acts on the item bound last.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.home.HomePageBean;
import com.lansator.sportsapp.util.NumberUtil;

import java.util.List;

/**
 * 描述 : 滚动推荐子条目 代理
 */
public class ScrollTjChildItemDelegate extends BaseItemDelegate<HomePageBean.ScrollRecommendProductBean
        , ScrollTjChildItemDelegate.ScrollTjChildVH> {
    @Override
    public ScrollTjChildVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int type) {
        View view = inflater.inflate(R.layout.item_home_page_scroll_tj_child, parent, false);
        return new ScrollTjChildVH(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, HomePageBean.ScrollRecommendProductBean item, RecyclerView.Adapter adapter, ScrollTjChildVH holder, int position) {
        holder.tjInfoTv.setText(item.getMsg());
        holder.winInfoTv.setText(item.getWinInfo());
        try {
            // The color comes from the item as a string. parseColor throws on null or an unknown
            // format, and then the text falls back to the layout's color.
            holder.tjInfoTv.setTextColor(Color.parseColor(item.getColor()));
        } catch (Exception ignored) {
            // Restoring the captured color matters because holders are recycled: without it a row
            // could keep the previous item's parsed color.
            holder.tjInfoTv.setTextColor(holder.defaultTjInfoColors);
        }
        holder.setProduct(item);
        // The holder is reused as the listener, so setting it on each bind creates no new objects.
        holder.itemView.setOnClickListener(holder);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Matches any ScrollRecommendProductBean, with no further check on its fields.
        return item instanceof HomePageBean.ScrollRecommendProductBean;
    }

    static class ScrollTjChildVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tj_info_tv)
        TextView tjInfoTv;
        @BindView(R.id.win_info_tv)
        TextView winInfoTv;

        private HomePageBean.ScrollRecommendProductBean product;
        /**
         * Read in the constructor, before any bind has changed the color, so it holds the layout's
         * own text colors.
         */
        private final ColorStateList defaultTjInfoColors;

        public ScrollTjChildVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            defaultTjInfoColors = tjInfoTv.getTextColors();
        }

        public void setProduct(HomePageBean.ScrollRecommendProductBean product) {
            this.product = product;
        }

        @Override
        public void onClick(View view) {
            // A tap before the first bind finds no product and does nothing.
            if (product == null) {
                return;
            }

            Context context = view.getContext();
            Intent intent = BstProductDetailActivity.intentForProduct(context, NumberUtil.parseNumber(product.getProductId()));
            // FLAG_ACTIVITY_NEW_TASK lets the start succeed when the view's context is not an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
