/*
 * Binds one recommendation bean into a row of the looping list: its message, an optional win line,
 * and a text color parsed from the bean. The holder keeps the bound bean and acts as the row's
 * click listener, opening the product detail screen for that bean's product id. Each holder saves
 * the layout's text colors once, so rows whose color fails to parse can fall back to them.
 */
package com.lansator.bst.biz.lotteryStore.itemDelegate;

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
import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.bst.model.guess.LotteryHome;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.NumberUtil;

import java.util.List;

/**
 * Des: 滚动TJ子View
 */
public class ScrollProductChildID extends BaseItemDelegate<LotteryHome.NewTjBean, ScrollProductChildID.ScrollTjChildVH> {
    @Override
    public ScrollTjChildVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int type) {
        View view = inflater.inflate(R.layout.item_guess_scroll_product_child, parent, false);
        return new ScrollTjChildVH(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, LotteryHome.NewTjBean bean, RecyclerView.Adapter adapter, ScrollTjChildVH holder, int position) {
        holder.tjInfoTv.setText(bean.getMsg());
        holder.winInfoTv.setText(bean.getWinInfo());
        // A null or empty win text hides that line completely, so rows without it take no space.
        holder.winInfoTv.setVisibility(TextUtils.isEmpty(bean.getWinInfo()) ? View.GONE : View.VISIBLE);
        // A missing or unparsable color string makes parseColor throw; the text then goes back to
        // the layout's original color.
        try {
            holder.tjInfoTv.setTextColor(Color.parseColor(bean.getColor()));
        } catch (Exception ignored) {
            holder.tjInfoTv.setTextColor(holder.defaultTjInfoColors);
        }
        // Stored on the holder because the same holder is rebound to other beans; a click then
        // uses the bean bound last.
        holder.setBean(bean);
        holder.itemView.setOnClickListener(holder);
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
            // Read right after the views are bound and before any bind sets a color, so a recycled
            // row still falls back to the layout's own color.
            defaultTjInfoColors = tjInfoTv.getTextColors();
        }

        public void setBean(LotteryHome.NewTjBean bean) {
            this.bean = bean;
        }

        @Override
        public void onClick(View v) {
            if (bean == null) {
                return;
            }
            Context context = v.getContext();
            // The product id string is parsed as a long and then narrowed to an int for the
            // intent.
            Intent intent = BstProductDetailActivity.intentForProduct(context, (int) NumberUtil.parseLong(bean.getProductId()));
            // Lets startActivity run from a context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
