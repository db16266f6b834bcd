/*
 * Binds one banner page from an AdvertiseItem. The view holder keeps the single ImageView; each
 * bind loads the ad picture into it and replaces its click listener with one that opens this
 * item's link.
 */
package com.lansator.sportsapp.biz.ballkingpage.adapter.viewholder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.binder.ViewBinder;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.AdvertiseItem;

/**
 * One page of the ball-king banner: the ad's picture, which opens the ad's link with its title.
 */
public class BannerViewBinder extends ViewBinder<AdvertiseItem, BannerViewBinder.BannerVH> {
    private final Context context;

    public BannerViewBinder(Context context) {
        this.context = context;
    }

    @Override
    public BannerVH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new BannerVH(inflater.inflate(R.layout.item_ball_king_banner, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BannerVH holder, @NonNull final AdvertiseItem item) {
        // imgdefault shows while the picture loads and when it fails.
        Glide.with(context).load(item.getFIMG()).placeholder(R.drawable.imgdefault).error(R.drawable.imgdefault).into(holder.bannerIv);
        // A new listener is set on every bind, replacing the old one, so a recycled page opens the
        // ad it now shows.
        holder.bannerIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the clicked view's context and passes the ad's URL and title to
                // LoginChecker.openLink.
                LoginChecker.openLink(v.getContext(), item.getFURL(), item.getFTITLE());
            }
        });
    }

    static class BannerVH extends RecyclerView.ViewHolder {
        ImageView bannerIv;

        BannerVH(View itemView) {
            super(itemView);
            bannerIv = (ImageView) itemView.findViewById(R.id.banner_iv);
        }
    }
}
