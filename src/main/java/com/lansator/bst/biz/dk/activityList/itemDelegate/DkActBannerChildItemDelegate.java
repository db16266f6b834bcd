/*
 * Renders one AdvertiseItem as a tile in the banner grid. The delegate computes a fixed height
 * from the screen width once, and each bind applies that height to the tile's top container, loads
 * the image with Glide and stores the item in the holder. The holder itself is the click listener
 * and opens the item's URL in MyWebViewActivity, so a click uses the item from the latest bind.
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
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.MyWebViewActivity;
import com.lansator.sportsapp.model.AdvertiseItem;
import com.lansator.sportsapp.util.ScreenUtil;

import java.util.List;

/**
 * {@link DkActBannerNewItemDelegate}的子项
 */
public class DkActBannerChildItemDelegate extends BaseItemDelegate<AdvertiseItem, DkActBannerChildItemDelegate.DkActBannerChildVH> {

    private Context context;
    private int bannerHeight;
    int itemSpacing;

    public DkActBannerChildItemDelegate(Context context) {
        this.context = context;
        // The height is the screen width divided by 3.75; a 1080 px wide screen gives 1080 / 3.75
        // = 288 px.
        bannerHeight = Math.round(ScreenUtil.getScreenWidth(context) / 3.75f);
    }

    @Override
    public DkActBannerChildVH onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.item_dk_act_list_new_banner_child, viewGroup, false);
        return new DkActBannerChildVH(view);
    }

    @Override
    public void onBindViewHolder(List<?> list, AdvertiseItem o, RecyclerView.Adapter adapter, DkActBannerChildVH vh, int i) {
        // Applied on every bind so that each recycled tile gets the computed height instead of
        // whatever the layout file declares.
        vh.view_top.getLayoutParams().height = bannerHeight;
        Glide.with(context)
                .load(o.getFIMG())
                .asBitmap()
                .into(vh.imageView);
        vh.setItem(o);
        vh.itemView.setOnClickListener(vh);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof AdvertiseItem;
    }

    static class DkActBannerChildVH extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.view_top)
        LinearLayout view_top;
        @BindView(R.id.img_banner)
        ImageView imageView;

        AdvertiseItem item;

        public DkActBannerChildVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setItem(AdvertiseItem item) {
            this.item = item;
        }

        @Override
        public void onClick(View view) {
            // Ignores clicks on a holder that has not been bound to an item yet.
            if (item == null) {
                return;
            }
            Context context = view.getContext();
            Intent intent = MyWebViewActivity.createIntent(context, "大咖活动", item.getFURL());
            // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed when the view's context is not an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
