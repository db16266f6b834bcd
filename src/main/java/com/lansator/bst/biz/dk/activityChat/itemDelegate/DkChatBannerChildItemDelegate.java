/*
 * Binds one banner card inside a two-column page. It sizes the cover to a height computed once per
 * delegate, loads the cover image, labels the card by live status, and opens the live screen on
 * tap. The view holder keeps the bound banner, so its click handler, set on every bind, always
 * launches the screen for the item last bound to it.
 */
package com.lansator.bst.biz.dk.activityChat.itemDelegate;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.dklivechatpage.DKLiveActivity;
import com.lansator.sportsapp.model.dklive.DkActChatBanner;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.util.ScreenUtil;

import java.util.List;

/**
 * <p>
 * Describe 单个嵌套的Banner
 */
public class DkChatBannerChildItemDelegate extends BaseItemDelegate<DkActChatBanner, DkChatBannerChildItemDelegate.DkChatBannerChildVH> {


    /**
     * Cover height in pixels, shared by every card this delegate binds.
     */
    int coverHeight;

    private Context context;

    public DkChatBannerChildItemDelegate(Context context) {
        this.context = context;
        // 两列排列，封面按固定宽高比计算高度
        int padding = (int) ScreenUtil.dpToPx(context, 36);
        // Example: on a 1080 px screen at density 3, padding is 108 px, so width is (1080 - 108) /
        // 2 = 486 and height is round(486 / 1.5333333) = 317.
        int coverWidth = (ScreenUtil.getScreenWidth(context) - padding) / 2;
        coverHeight = Math.round(coverWidth / 1.5333333f);
    }

    @Override
    public DkChatBannerChildVH onCreateViewHolder(LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        return new DkChatBannerChildVH(inflater.inflate(R.layout.item_dk_act_chat_child_banner, parent, false));
    }

    @Override
    public void onBindViewHolder(List<?> items, @NonNull DkActChatBanner banner, RecyclerView.Adapter adapter, DkChatBannerChildVH holder, int position) {
        // Applied on every bind so each recycled holder gets the same computed height.
        holder.coverIv.getLayoutParams().height = coverHeight;
        holder.titleTv.setText(banner.getTitle());
        Glide.with(context).load(banner.getBigcover()).asBitmap().error(R.drawable.shape_solid_white).placeholder(R.drawable.shape_solid_white).into(holder.coverIv);
        // A parsed status of 0 gets the first label and any other value gets the second.
        int liveStatus = NumberUtil.parseLiveStatus(banner.getLivestatus());
        holder.playIconTv.setText(liveStatus == 0 ? "播放" : "直播");
        // The banner is stored before the listener is set, so a tap always reads the item last
        // bound to this holder.
        holder.bindBanner(banner);
        holder.itemView.setOnClickListener(holder);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof DkActChatBanner;
    }


    static class DkChatBannerChildVH extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.cover_iv)
        RoundedImageView coverIv;
        @BindView(R.id.play_icon_tv)
        TextView playIconTv;
        @BindView(R.id.title_tv)
        TextView titleTv;

        private DkActChatBanner banner;

        public DkChatBannerChildVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindBanner(DkActChatBanner banner) {
            this.banner = banner;
        }

        @Override
        public void onClick(View v) {
            // Taps before any bind do nothing.
            if (banner == null) return;
            Context context = v.getContext();
            Intent intent = DKLiveActivity.newIntent(context, NumberUtil.parseId(banner.getId()));
            // The flag lets startActivity run even when the view's context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

    }
}
