/*
 * Shows one LotteryHome.ExpertTjBean whose type is "2" as a wider cell, 3 spans, in the home grid.
 * The adapter uses isForViewType to route items here, onCreateViewHolder to inflate the two-column
 * layout, and onBindViewHolder to set the logo, name, type name, win text, gold badge and new
 * marker. The bound item is stored in the holder. The holder acts as the click listener and opens
 * product detail for that item.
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

public class GoldProductTwoColumnID extends BaseItemDelegate<LotteryHome.ExpertTjBean, GoldProductTwoColumnID.GoldProductTwoColumnVH> {
    @Override
    public GoldProductTwoColumnVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // Inflating against the parent gives the root its layout params without attaching it,
        // because RecyclerView adds the view to itself.
        View view = inflater.inflate(R.layout.item_home_page_gold_product_two_column, parent, false);
        return new GoldProductTwoColumnVH(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, LotteryHome.ExpertTjBean item, RecyclerView.Adapter adapter, GoldProductTwoColumnVH holder, int position) {
        ImageLoader.load(item.getImg(), holder.logoIv);
        holder.productNameTv.setText(item.getProductName());
        holder.typeNameTv.setText(item.getTypeName());

        holder.winInfoTv.setText(item.getWinInfo());
        // Unlike the three-column cell, an empty or null win text uses GONE here, so the label
        // takes no space and the cell can be shorter.
        boolean hasWinInfoLabel = !TextUtils.isEmpty(item.getWinInfo());
        holder.winInfoTv.setVisibility(hasWinInfoLabel ? View.VISIBLE : View.GONE);

        holder.goldIv.setVisibility(item.isIsGold() ? View.VISIBLE : View.GONE);
        // The marker appears only if getNewCount converts to a value greater than zero. For
        // example, "5" shows it and "0" hides it.
        boolean isNew = NumberUtils.toDouble(item.getNewCount()) > 0;
        holder.newGifView.setVisibility(isNew ? View.VISIBLE : View.GONE);
        holder.setItem(item);
        holder.itemView.setOnClickListener(holder);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Only the exact type string "2" matches, and a null type gives false.
        return item instanceof LotteryHome.ExpertTjBean
                && (TextUtils.equals(((LotteryHome.ExpertTjBean) item).getType(), "2"));
    }

    @Override
    public int getSpanSize(GridLayoutManager layoutManager) {
        // Always 3 spans, whatever layout manager is passed in.
        return 3;
    }

    static class GoldProductTwoColumnVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.logo_iv)
        ImageView logoIv;
        @BindView(R.id.product_name_tv)
        TextView productNameTv;
        @BindView(R.id.win_info_tv)
        TextView winInfoTv;
        @BindView(R.id.type_name_tv)
        TextView typeNameTv;
        @BindView(R.id.gold_iv)
        ImageView goldIv;
        private LotteryHome.ExpertTjBean item;
        @BindView(R.id.new_gif_view)
        GifImageView newGifView;

        public GoldProductTwoColumnVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View v) {
            // No item has been set yet, so there is nothing to open.
            if (item == null) return;
            Context context = v.getContext();
            Intent intent = BstProductDetailActivity.createIntent(context, item.getProductId());
            // This flag is needed because the context comes from the view and may not be an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

        public void setItem(LotteryHome.ExpertTjBean item) {
            this.item = item;
        }
    }
}
