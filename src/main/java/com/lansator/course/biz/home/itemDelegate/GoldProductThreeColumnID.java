/*
 * Shows one LotteryHome.ExpertTjBean whose type is "3" as a cell in the home grid. The adapter
 * asks isForViewType whether an item belongs to this delegate, calls onCreateViewHolder to inflate
 * the cell, and then calls onBindViewHolder to fill in the logo, name, type name, win text, gold
 * badge and animated new marker. Binding also hands the item to the holder. The holder is the
 * cell's click listener and opens the product detail screen for that item's product id.
 */
package com.lansator.course.biz.home.itemDelegate;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.course.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.course.utils.NumberUtils;
import com.lansator.course.biz.product.detail.BstProductDetailActivity;
import com.lansator.course.model.home.LotteryHome;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class GoldProductThreeColumnID extends BaseItemDelegate<LotteryHome.ExpertTjBean, GoldProductThreeColumnID.GoldProductThreeColumnVH> {
    @Override
    public GoldProductThreeColumnVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // Passing the parent lets the layout's root get the parent's layout params. With false,
        // the view is not attached here, because RecyclerView attaches item views itself.
        View view = inflater.inflate(R.layout.item_home_page_gold_product_three_column, parent, false);
        return new GoldProductThreeColumnVH(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, LotteryHome.ExpertTjBean item, RecyclerView.Adapter adapter, GoldProductThreeColumnVH holder, int position) {
        ImageLoader.load(item.getImg(), holder.logoIv);
        holder.productNameTv.setText(item.getProductName());
        holder.leagueTv.setText(item.getTypeName());

        holder.winInfoTv.setText(item.getWinInfo());
        // When the win text is null or empty, INVISIBLE hides the label but keeps its space, so
        // this cell keeps the same height as its neighbours.
        boolean hasWinInfoLabel = !TextUtils.isEmpty(item.getWinInfo());
        holder.winInfoTv.setVisibility(hasWinInfoLabel ? View.VISIBLE : View.INVISIBLE);

        holder.goldIv.setVisibility(item.isIsGold() ? View.VISIBLE : View.GONE);
        // The marker shows only when getNewCount converts to a number above zero. For example, "2"
        // gives 2.0 and the marker shows, while "0" hides it.
        boolean isNew = NumberUtils.toDouble(item.getNewCount()) > 0;
        holder.newGifView.setVisibility(isNew ? View.VISIBLE : View.GONE);
        holder.setItem(item);
        holder.itemView.setOnClickListener(holder);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // TextUtils.equals compares the strings by content and returns false when the type is
        // null, so only the exact string "3" matches.
        return item instanceof LotteryHome.ExpertTjBean
                && (TextUtils.equals(((LotteryHome.ExpertTjBean) item).getType(), "3"));
    }

    @Override
    public int getSpanSize(GridLayoutManager layoutManager) {
        // Returns a fixed width of 2 spans and ignores the layout manager it is given. The
        // two-column delegate returns 3 spans for its cells.
        return 2;
    }

    static class GoldProductThreeColumnVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.logo_iv)
        ImageView logoIv;
        @BindView(R.id.product_name_tv)
        TextView productNameTv;
        @BindView(R.id.league_tv)
        TextView leagueTv;
        @BindView(R.id.win_info_tv)
        TextView winInfoTv;
        @BindView(R.id.gold_iv)
        ImageView goldIv;
        private LotteryHome.ExpertTjBean item;
        @BindView(R.id.new_gif_view)
        GifImageView newGifView;

        GoldProductThreeColumnVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View v) {
            // Clicks that arrive before setItem has run do nothing.
            if (item == null) return;
            System.out.println("height:" + v.getHeight());
            Context context = v.getContext();
            Intent intent = BstProductDetailActivity.createIntent(context, item.getProductId());
            // Starting from a view's context, this flag lets startActivity work even when that
            // context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

        public void setItem(LotteryHome.ExpertTjBean item) {
            this.item = item;
        }
    }
}
