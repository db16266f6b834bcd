/*
 * Renders one banner image inside the horizontal banner list and opens a web page when it is
 * tapped. The delegate claims any BannerBean, inflates the child layout and loads the bean's URL
 * with Glide as a bitmap. It then hands the bean to the holder, which also acts as the click
 * listener. The same URL serves as both the image source and the page opened in MyWebViewActivity.
 */
package com.lansator.bst.biz.dk.activityList.itemDelegate;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bstapplib.R;
import com.lansator.bstapplib.R2;
import com.lansator.sportsapp.biz.MyWebViewActivity;
import com.lansator.sportsapp.model.dklive.DkActivity;

import java.util.List;

/**
 * item 大咖活动 子类型  新版 banner
 */
public class DkActNewBannerChildItemDelegate extends BaseItemDelegate<DkActivity.BannerBean, DkActNewBannerChildItemDelegate.DkActBannerChildVH> {
    /**
     * Glide requests use this context from construction, not the row's own view context.
     */
    private Context context;

    public DkActNewBannerChildItemDelegate(Context context) {
        this.context = context;
    }

    @Override
    public DkActBannerChildVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int type) {
        View root = inflater.inflate(R.layout.item_dk_act_list_banner_child, parent, false);
        return new DkActBannerChildVH(root);
    }

    @Override
    public void onBindViewHolder(List<?> list, DkActivity.BannerBean data, RecyclerView.Adapter adapter, DkActBannerChildVH holder, int position) {
        Glide.with(context)
                .load(data.getUrl())
                .asBitmap()
                .into(holder.imageView);
        // The bean is stored on each bind, so a recycled view opens the banner it currently shows
        // rather than the one it first displayed.
        holder.setBanner(data);
        holder.itemView.setOnClickListener(holder);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof DkActivity.BannerBean;
    }

    static class DkActBannerChildVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R2.id.image_view)
        ImageView imageView;
        DkActivity.BannerBean banner;

        public DkActBannerChildVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setBanner(DkActivity.BannerBean banner) {
            this.banner = banner;
        }

        @Override
        public void onClick(View view) {
            // A holder that has not been bound yet has no banner, so a tap on it does nothing.
            if (banner == null) {
                return;
            }
            Context context = view.getContext();
            Intent intent = MyWebViewActivity.createIntent(context, "大咖活动", banner.getUrl());
            // The view's context might not be an Activity, and this flag lets startActivity work
            // from such a context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
