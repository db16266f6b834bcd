/*
 * Renders each picture URL of a news row's inner image list as one image cell: isForViewType
 * claims any String item, onCreateViewHolder inflates the picture layout and caches its ImageView,
 * and onBindViewHolder hands the URL to ImageLoader for that view.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate.news;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;

import java.util.List;

/**
 * One picture (its url) of a three-picture news row.
 */
public class NewsThreePicChildItemDelegate extends BaseItemDelegate<String, NewsThreePicChildItemDelegate.ImageVH> {
    private final Context context;

    public NewsThreePicChildItemDelegate(Context context) {
        this.context = context;
    }

    @Override
    public ImageVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ImageVH(inflater.inflate(R.layout.item_home_page_news_pic, parent, false));
    }

    @Override
    public void onBindViewHolder(List<?> items, String url, RecyclerView.Adapter adapter, ImageVH holder, int position) {
        ImageLoader.load(url, holder.imageIv);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Matches on type alone, so every String item, whatever its content, is treated as an
        // image URL.
        return item instanceof String;
    }

    static class ImageVH extends RecyclerView.ViewHolder {
        final ImageView imageIv;

        ImageVH(View itemView) {
            super(itemView);
            // The lookup runs once per holder, so rebinding a recycled cell only swaps the URL.
            imageIv = (ImageView) itemView.findViewById(R.id.image_iv);
        }
    }
}
