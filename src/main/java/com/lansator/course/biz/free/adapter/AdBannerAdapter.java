/*
 * RecyclerView adapter for an ad banner. Each page is a center-cropped ImageView that fills the
 * banner, loads the ad image with a default picture, and passes taps to an optional listener.
 * Positions map onto the ad list by remainder, which turns a very large item count into a loop.
 */
package com.lansator.course.biz.free.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lansator.common.image.ImageLoader;
import com.lansator.course.R;
import com.lansator.course.model.freeArea.AdvertiseItem;

import java.util.List;

/**
 * Pages of an ad banner, one full-size image per ad. With more than one ad the pages repeat
 * without end, so the banner can keep turning.
 */
public class AdBannerAdapter extends RecyclerView.Adapter<AdBannerAdapter.AdHolder> {

    public interface BannerClickListener {
        void onItemClick(AdvertiseItem item);
    }

    private final Context context;
    /**
     * Held as given and read on every count and bind.
     */
    private final List<AdvertiseItem> items;
    private final BannerClickListener listener;

    public AdBannerAdapter(Context context, List<AdvertiseItem> items, BannerClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Integer.MAX_VALUE pages for two or more ads, and the exact count for zero or one, so a
        // single ad does not scroll.
        return items.size() > 1 ? Integer.MAX_VALUE : items.size();
    }

    @Override
    public AdHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new AdHolder(imageView);
    }

    @Override
    public void onBindViewHolder(AdHolder holder, int position) {
        // The position modulo the ad count picks the ad, so with 3 ads position 7 shows ad 1. The
        // count rule above means a bind only happens when the list is non-empty.
        final AdvertiseItem item = items.get(position % items.size());
        ImageLoader.load(item.getFIMG(), holder.image, R.drawable.imgdefaultb);
        // The listener receives the ad itself, not the page position, so looped positions never
        // reach it.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(item);
                }
            }
        });
    }

    static class AdHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        AdHolder(ImageView image) {
            super(image);
            this.image = image;
        }
    }
}
