/*
 * Feeds a repeating banner of ad images. Each position binds to the ad at position % size. The
 * image is loaded with Glide into a full-size, center-cropped ImageView, and a tap on the page
 * forwards that ad to the listener set with setOnItemClickListener.
 */
package com.lansator.sportsapp.biz.homepage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.AdItem;

import java.util.List;

/**
 * Ad banner of the news list: one full-size image page per ad, looping without end (the list
 * starts far into the range and each position maps back to an ad with modulo).
 */
public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.ImageHolder> {

    public interface OnBannerItemClickListener {
        void onAdItemClick(AdItem adItem);
    }

    private final Context context;
    private final List<AdItem> ads;
    /**
     * Optional, and read at tap time, so it can be set after pages have been bound.
     */
    private OnBannerItemClickListener listener;

    public BannerAdapter(Context context, List<AdItem> ads) {
        this.context = context;
        this.ads = ads;
    }

    public void setOnItemClickListener(OnBannerItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // An empty ad list reports no items, which also keeps onBindViewHolder from taking a
        // modulo by zero. Otherwise the count is Integer.MAX_VALUE, so the ads repeat.
        return ads.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindViewHolder(ImageHolder holder, int position) {
        // Example with 3 ads: position 7 gives 7 % 3 = 1, the second ad, and positions 1, 4, 7 and
        // so on all show it.
        final AdItem item = ads.get(position % ads.size());
        // The same default drawable shows while the image loads and when the load fails.
        com.bumptech.glide.Glide.with(context).load(item.getFIMG()).placeholder(R.drawable.imgdefaultb).error(R.drawable.imgdefaultb).into(holder.image);
        // A new click listener on each bind captures this position's ad, so a recycled holder
        // never reports the ad it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAdItemClick(item);
                }
            }
        });
    }

    static class ImageHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        ImageHolder(ImageView imageView) {
            super(imageView);
            this.image = imageView;
        }
    }
}
