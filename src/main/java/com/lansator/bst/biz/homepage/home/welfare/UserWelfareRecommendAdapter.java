/*
 * Renders a UserWelfareRecommendItem as a title over a rounded, center-cropped image, and opens
 * the item's url when the image is tapped. The holder keeps the last bound item so its click
 * handler knows which url to open.
 */
package com.lansator.bst.biz.homepage.home.welfare;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.home.user.welfare.UserWelfareRecommendItem;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.image.FixedRadiusTransformation;
import com.lansator.sportsapp.util.ProfileNavigator;

import java.util.List;

public class UserWelfareRecommendAdapter extends BaseItemDelegate<UserWelfareRecommendItem, UserWelfareRecommendAdapter.RecommendHolder> {
    @Override
    public RecommendHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int layoutId) {
        View view = inflater.inflate(R.layout.item_user_welfare_recommend_list, parent, false);
        return new RecommendHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, UserWelfareRecommendItem item, RecyclerView.Adapter adapter, RecommendHolder holder, int position) {
        holder.titleTv.setText(item.getTitle());
        Context context = holder.itemView.getContext();
        // The transformations run in the order given, cropping before the radius of 4 is applied;
        // source and transformed images are cached on disk, and a gray shape shows while loading
        // or on error.
        Glide.with(context).load(item.getImg()).transform(new CenterCrop(context), new FixedRadiusTransformation(context, 4)).diskCacheStrategy(
                DiskCacheStrategy.ALL
        ).placeholder(R.drawable.shape_solid_gray).error(R.drawable.shape_solid_gray).crossFade().into(holder.imgIv);
        // Stored for the click handler; each rebind replaces it, so a recycled holder opens the
        // item it currently shows.
        holder.recommendItem = item;
    }

    @Override
    public boolean isForViewType(@NonNull Object o) {
        return o instanceof UserWelfareRecommendItem;
    }

    static class RecommendHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView titleTv;
        private ImageView imgIv;
        private UserWelfareRecommendItem recommendItem;

        public RecommendHolder(View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.title_tv);
            imgIv = itemView.findViewById(R.id.img_iv);
            // Only the image is clickable, not the title or the whole row.
            imgIv.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // No item is stored before the first bind, so such a click does nothing.
            if (recommendItem != null) {
                ProfileNavigator.openUrl(v.getContext(), recommendItem.getUrl());
            }
        }
    }
}
