/*
 * Renders VipsEntity items as rows of a multi-type RecyclerView list, showing the image, name,
 * summary and win info plus optional gold and new badges. All rows share a single click listener,
 * and each row carries its item as its view tag.
 */
package com.lansator.bst.biz.product.vip;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.product.VipAreaInfo;
import com.lansator.bstapplib.R;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class VIPItemDelegate extends BaseItemDelegate<VipAreaInfo.VipsEntity, VIPItemDelegate.VipHolder> {

    Context context;
    OnGroupSelectListener listener;

    public VIPItemDelegate(Context context, OnGroupSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public VipHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_product_vip_vip, parent, false);
        return new VipHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, VipAreaInfo.VipsEntity item, RecyclerView.Adapter adapter, VipHolder holder, int position) {
        // Uses the ImageLoader overload without a context, unlike the Asia and Special delegates,
        // which pass the stored context.
        com.lansator.common.image.ImageLoader.load(item.getImg(), holder.mImgIv);
        // Both badges are set on every bind, to VISIBLE or GONE, because a recycled holder may
        // still show the previous item's badge. GONE also removes the badge's space from the
        // layout.
        holder.mGoldIv.setVisibility(item.isGold() ? View.VISIBLE : View.GONE);
        holder.mNewIv.setVisibility(item.hasNew() ? View.VISIBLE : View.GONE);
        holder.mNameTv.setText(item.getProductName());
        holder.mSummaryTv.setText(item.getSummary());
        holder.mWinInfoTv.setText(item.getWinInfo());

        // The item goes into the row's tag because the same listener object is attached to every
        // row. Rebinding a recycled row overwrites the tag.
        holder.itemView.setTag(item);
        holder.itemView.setOnClickListener(clickListener);
    }

    /**
     * This listener is built once, during instance initialization, before the constructor body
     * assigns context and listener.
     */
    private View.OnClickListener clickListener = new VipItemClickListener(this);

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof VipAreaInfo.VipsEntity;
    }

    static class VipHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_iv)
        ImageView mImgIv;
        @BindView(R.id.gold_iv)
        ImageView mGoldIv;
        /**
         * The new badge is a GifImageView, so it can show an animated image. The gold badge is a
         * plain ImageView.
         */
        @BindView(R.id.new_iv)
        GifImageView mNewIv;
        @BindView(R.id.name_tv)
        TextView mNameTv;
        @BindView(R.id.summary_tv)
        TextView mSummaryTv;
        @BindView(R.id.winInfo_tv)
        TextView mWinInfoTv;
        VipHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
