/*
 * Supplies an image-only ad banner to a RecyclerView, loading each ad's picture with Glide and
 * sending taps to an AdClickListener through an AdClickHandler. With two or more ads it reports an
 * effectively endless item count and maps every adapter position back onto the list by remainder,
 * so the banner can keep scrolling around. With one ad it shows a single fixed page.
 */
package com.lansator.bst.biz.homepage.news;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.AdItem;

import java.util.List;

class AdBannerAdapter extends RecyclerView.Adapter<AdBannerAdapter.AdImageViewHolder> {
    private Context context;
    private List<AdItem> ads;

    /**
     * Package-visible so AdClickHandler can read it when a tap happens; it may be null.
     */
    AdClickListener listener;

    AdBannerAdapter(Context context, List<AdItem> ads, AdClickListener listener) {
        this.context = context;
        this.ads = ads;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A count of Integer.MAX_VALUE lets the pager keep scrolling, while an empty list gives 0
        // and a single ad gives 1, so neither of those loops.
        return ads.size()>1?Integer.MAX_VALUE: ads.size();
    }

    @Override
    public void onBindViewHolder(AdImageViewHolder holder, int position) {
        // Maps the virtual position onto the real list, e.g. with 3 ads position 7 binds
        // ads.get(1).
        AdItem item = ads.get(position % ads.size());
        // The same default drawable is shown while loading and after a failed load.
        com.bumptech.glide.Glide.with(context).load(item.getFIMG()).placeholder(R.drawable.imgdefaultb).error(R.drawable.imgdefaultb).crossFade().into(holder.image);

        //点击事件
        holder.itemView.setOnClickListener(new AdClickHandler(this, item));
    }

    @Override
    public AdImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each page is an ImageView built in code that fills the banner and is center-cropped.
        ImageView imageView = new ImageView(context);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(layoutParams);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new AdImageViewHolder(imageView);
    }

    static class AdImageViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        AdImageViewHolder(ImageView imageView) {
            super(imageView);
            this.image = imageView;
        }
    }
}
