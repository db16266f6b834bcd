/*
 * Feeds a RecyclerView banner of advertise images. Each item becomes a center-cropped ImageView
 * that Glide loads from the item's image address. With two or more items the adapter reports a
 * near-endless count and maps each position back onto the list with a modulo, so the strip keeps
 * scrolling around. A click on an image goes through AdvertiseClickListener, which reads this
 * adapter's listener field and passes it the bound AdvertiseItem.
 */
package com.lansator.bst.biz.product.expert;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lansator.sportsapp.model.AdvertiseItem;

import java.util.List;

/**
 * 描述：轮播图
 */

public class AdvertiseBannerAdapter extends RecyclerView.Adapter<AdvertiseBannerAdapter.BannerViewHolder> {

    private Context context;
    private List<AdvertiseItem> items;
    /**
     * Package-private because AdvertiseClickListener reads it at click time. When it is null,
     * clicks do nothing.
     */
    OnBannerClickListener listener;
    private int imageHeight;

    public AdvertiseBannerAdapter(Context context, List<AdvertiseItem> items, OnBannerClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public AdvertiseBannerAdapter(Context context, List<AdvertiseItem> items, OnBannerClickListener listener, int imageHeight) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.imageHeight = imageHeight;
    }

    @Override
    public int getItemCount() {
        // Two or more items give Integer.MAX_VALUE positions to loop over. One item gives 1 and an
        // empty list gives 0, so onBindViewHolder never computes a modulo by zero.
        return items.size() > 1 ? Integer.MAX_VALUE : items.size();
    }

    @Override
    public void onBindViewHolder(BannerViewHolder holder, int position) {
        // Wraps the virtual position onto the list. For example, with 3 items position 7 gives 7 %
        // 3 = 1.
        int index = position % items.size();
        AdvertiseItem item = items.get(index);
        com.bumptech.glide.Glide.with(context)
                .load(item.getFIMG())
                .crossFade()
                .into(holder.image);
        // A fresh listener on each bind keeps a recycled view tied to the item it now shows.
        holder.itemView.setOnClickListener(new AdvertiseClickListener(this, item));
    }

    @Override
    public AdvertiseBannerAdapter.BannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView v = new ImageView(context);
        // 0 is the value left by the shorter constructor and means fill the parent. Otherwise the
        // width fills and the height is imageHeight pixels.
        if(imageHeight != 0){
            v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, imageHeight));
        }else{
            v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        v.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(v);
    }

    static class BannerViewHolder extends RecyclerView.ViewHolder {

        ImageView image;

        BannerViewHolder(ImageView v) {
            super(v);
            image = v;
        }
    }

    public interface OnBannerClickListener {
        void onBannerClick(AdvertiseItem item);
    }
}
