/*
 * Draws one entry inside the auto-scrolling product strip and opens that product's detail screen
 * on tap. The parent ScrollProductID adapter picks it for each single recommendation bean. Binding
 * fills the message and win-info text, hides an empty win line, and tints the message with the
 * bean's color, falling back to the layout color when that color cannot be parsed. Binding also
 * hands the bean to the holder, which serves as the row's click listener and reads the bean's
 * product id when tapped.
 */
package com.lansator.course.biz.home.itemDelegate;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.course.R;
import com.lansator.course.biz.product.detail.BstProductDetailActivity;
import com.lansator.course.model.home.LotteryHome;

import java.util.List;

/**
 * 轮播产品的子项ID
 */
public class ScrollProductChildID extends BaseItemDelegate {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return createScrollTjChildVH(inflater, parent, viewType);
    }

    @Override
    public void onBindViewHolder(List items, Object item, RecyclerView.Adapter adapter, RecyclerView.ViewHolder viewHolder, int position) {
        bindBean(items, (LotteryHome.NewTjBean) item, adapter, (ScrollTjChildVH) viewHolder, position);
    }


    public ScrollTjChildVH createScrollTjChildVH(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_home_page_scroll_product_child, parent, false);
        return new ScrollTjChildVH(itemView);
    }

    public void bindBean(List<?> items, LotteryHome.NewTjBean item, RecyclerView.Adapter adapter, ScrollTjChildVH viewHolder, int position) {
        // Views are recycled, so every field is set on each bind; otherwise a row would keep the
        // previous item's text.
        viewHolder.tjInfoTv.setText(item.getMsg());
        viewHolder.winInfoTv.setText(item.getWinInfo());

        // An empty or null win-info string hides the line entirely (GONE), so it takes no space,
        // instead of leaving an empty TextView.
        viewHolder.winInfoTv.setVisibility(TextUtils.isEmpty(item.getWinInfo()) ? View.GONE : View.VISIBLE);

        // If parsing fails, the text goes back to the layout's original color.
        try {
            // Color.parseColor takes forms such as "#RRGGBB" or "#AARRGGBB". Anything else, null
            // included, ends in the catch block.
            viewHolder.tjInfoTv.setTextColor(Color.parseColor(item.getColor()));
        } catch (Exception ignore) {
            viewHolder.tjInfoTv.setTextColor(viewHolder.defaultTjInfoColors);
        }
        // The bean must be stored before the listener can fire, since onClick reads it for the
        // product id.
        viewHolder.setBean(item);

        // The holder itself is the listener, so no new listener object is made per bind.
        viewHolder.itemView.setOnClickListener(viewHolder);
    }


    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof LotteryHome.NewTjBean;
    }

    static class ScrollTjChildVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tj_info_tv)
        TextView tjInfoTv;
        @BindView(R.id.win_info_tv)
        TextView winInfoTv;
        private LotteryHome.NewTjBean bean;
        private final ColorStateList defaultTjInfoColors;

        ScrollTjChildVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The color is captured at creation, before any bind has tinted the text, so it is
            // always the layout's own color list and not one left by a recycled row.
            defaultTjInfoColors = tjInfoTv.getTextColors();
        }

        @Override
        public void onClick(View v) {
            // A tap before the first bind has no bean to open, so it does nothing.
            if (bean == null) {
                return;
            }
            Context context = v.getContext();
            final Intent intent = BstProductDetailActivity.createIntent(context, bean.getProductId());
            // The flag lets the start succeed even when the view's context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

        public void setBean(LotteryHome.NewTjBean bean) {
            this.bean = bean;
        }
    }

}
