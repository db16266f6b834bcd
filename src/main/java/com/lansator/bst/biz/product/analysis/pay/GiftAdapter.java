/*
 * Item delegate that shows each String item as a gift card in a RecyclerView, with the string
 * passed to ImageLoader for the card's background image. Binding hides the draw, loading and text
 * views so a recycled holder shows no earlier result, and gives the cell a click listener that
 * forwards the holder to clickCallback.
 */
package com.lansator.bst.biz.product.analysis.pay;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;

import java.util.List;

public class GiftAdapter extends BaseItemDelegate<String, GiftAdapter.GiftViewHolder> {

    /**
     * Set through setClickCallback; while null, GiftItemClickListener ignores clicks.
     */
    GiftClickCallback clickCallback;

    @Override
    public GiftViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup container, int layoutID) {
        View root = inflater.inflate(R.layout.item_activity_draw_gift, container, false);
        return new GiftViewHolder(root);
    }

    @Override
    public void onBindViewHolder(List<?> items, String data, RecyclerView.Adapter adapter, GiftViewHolder holder, int position) {
        ImageLoader.load(data, holder.giftBgIv, R.drawable.shape_solid_gray_default_img);
        holder.drawIv.setVisibility(View.GONE);
        holder.loadingIv.setVisibility(View.GONE);
        holder.giftTv.setVisibility(View.GONE);
        // A new listener per bind ties the click to this holder; the holder, not a position, is
        // passed on so the callback can change that cell's views.
        holder.itemView.setOnClickListener(new GiftItemClickListener(this, holder));
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Claims every String item, so any string in the adapter's list is bound as a gift.
        return item instanceof String;
    }

    /**
     * Views are looked up once when the holder is created, not on every bind.
     */
    static class GiftViewHolder extends RecyclerView.ViewHolder {
        ImageView giftBgIv;
        ImageView drawIv;
        ImageView loadingIv;
        TextView giftTv;


        GiftViewHolder(View itemView) {
            super(itemView);
            giftBgIv = (ImageView) itemView.findViewById(R.id.gift_bg_iv);
            drawIv = (ImageView) itemView.findViewById(R.id.draw_iv);
            loadingIv = (ImageView) itemView.findViewById(R.id.loading_iv);
            giftTv = (TextView) itemView.findViewById(R.id.gift_tv);
        }
    }

    interface GiftClickCallback {
        void onGiftClick(GiftViewHolder holder);
    }

    public void setClickCallback(GiftClickCallback clickCallback) {
        this.clickCallback = clickCallback;
    }
}
