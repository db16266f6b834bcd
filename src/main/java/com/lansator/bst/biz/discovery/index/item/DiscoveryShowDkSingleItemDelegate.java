/*
 * Binds one Dk list entry to a card. The card shows a cover sized to the card width, the teams and
 * score, up to two live-function labels and several badges; a tap on the card opens DKLiveActivity
 * for the entry's id. Card width and the fallback cover height are computed once per delegate from
 * the screen width. onBindViewHolder resets each view's state on every call, because holders are
 * reused. The holder keeps the bound entry so its click handler knows what to open.
 */
package com.lansator.bst.biz.discovery.index.item;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.discovery.DiscoveryShowDkListInfo;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.dklivechatpage.DKLiveActivity;
import com.lansator.sportsapp.model.home.HomePageData;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.util.ScreenUtil;

import java.util.List;

public class DiscoveryShowDkSingleItemDelegate extends BaseItemDelegate<DiscoveryShowDkListInfo.ListEntity, DiscoveryShowDkSingleItemDelegate.LiveChildVH> {

    private Context context;
    private int coverHeight;
    /**
     * Card width in pixels: the screen width minus 24dp.
     */
    int itemWidth;

    public DiscoveryShowDkSingleItemDelegate(Context context){
        this.context = context;
        itemWidth = Math.round(ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context,24));
        // Fallback cover height. Example: on a 1080px screen where 24dp is 72px, itemWidth is 1008
        // and coverHeight is round(1008 / 1.7692307) = 570.
        coverHeight = Math.round(itemWidth / 1.7692307f);
    }

    /**
     * A gray shape shows while loading and on failure. This is used for the team logos and the
     * cover.
     */
    private void loadCover(ImageView view, String url) {
        Glide.with(view.getContext())
                .load(url)
                .asBitmap()
                .error(R.drawable.shape_solid_gray)
                .placeholder(R.drawable.shape_solid_gray)
                .into(view);
    }

    @Override
    public LiveChildVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int position) {
        View view = inflater.inflate(R.layout.item_dk_new_live_online, parent, false);
        return new LiveChildVH(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, DiscoveryShowDkListInfo.ListEntity item, RecyclerView.Adapter adapter, LiveChildVH holder, int position) {

        // The flag image is hidden for every row.
        holder.lableIv.setVisibility(View.GONE);

        int w = NumberUtil.toInt(item.getWidth());
        int h = NumberUtil.toInt(item.getHeight());
        // The entry's own aspect ratio is used only when both sizes are nonzero; otherwise the
        // fixed fallback height applies.
        if(w != 0 && h != 0){

            // Example: 1280 by 720 gives a ratio of 1.778, so with itemWidth 1008 the cover is
            // 567px tall.
            float ratio = (float) w / h;

            holder.coverIcon.getLayoutParams().height = Math.round(itemWidth / ratio);
        }else{
            holder.coverIcon.getLayoutParams().height = coverHeight;
        }

        // INVISIBLE rather than GONE keeps the badge's space reserved.
        holder.ballGrabRedPackageIv.setVisibility(item.getHasRed() ? View.VISIBLE : View.INVISIBLE);
        holder.dateTv.setText(item.getMatchtime());
        holder.audienceTv.setText(item.getVisitCount());
        holder.TitleView.setText(item.getTitle());

        //赛事信息
        holder.dk_live_vs_tv.setText(TextUtils.isEmpty(item.getScore()) ? "VS" : item.getScore());
        holder.hTeamTv.setText(item.getHteam());
        holder.aTeamTv.setText(item.getAteam());

        // A logo is loaded only for a non-empty URL; otherwise the view is hidden but still takes
        // its space.
        boolean isHomeTeamLogo = !TextUtils.isEmpty(item.getHteamImg());
        holder.hTeamIv.setVisibility(isHomeTeamLogo ? View.VISIBLE : View.INVISIBLE);
        if (isHomeTeamLogo) {
            loadCover(holder.hTeamIv, item.getHteamImg());
        }
        boolean isAwayTeamLogo = !TextUtils.isEmpty(item.getAteamImg());
        holder.aTeamIv.setVisibility(isAwayTeamLogo ? View.VISIBLE : View.INVISIBLE);
        if (isAwayTeamLogo) {
            loadCover(holder.aTeamIv, item.getAteamImg());
        }

        // showType "1" picks the big cover and any other value the small one. This is separate
        // from showStyle, which isForViewType tests.
        String coverUrl = "1".equals(item.getShowType()) ? item.getBigCover() : item.getSmallCover();
        loadCover(holder.coverIcon, coverUrl);

        Glide.with(context)
                .load(item.getExpertImg())
                .asBitmap()
                .into(holder.expertLogoIv);

        List<HomePageData.LiveFunction> liveFunction = item.getLiveFunction();
        // Only the first two entries are shown; a third or later is walked but ignored. With one
        // entry the second slot is hidden, with two or more both are shown, and with none or null
        // both are hidden, so a reused holder never keeps an old label.
        if (liveFunction != null && !liveFunction.isEmpty()) {
            if (liveFunction.size() == 1) {
                holder.liveFunLl2.setVisibility(View.GONE);
            }
            int index = 0;

            for (HomePageData.LiveFunction live : liveFunction) {
                if (index == 0) {
                    holder.liveFunLl1.setVisibility(View.VISIBLE);
                    holder.liveFunTv1.setText(live.getText());
                    holder.liveFunIv1.setImageResource(live.getResId());
                } else if (index == 1) {
                    holder.liveFunLl2.setVisibility(View.VISIBLE);
                    holder.liveFunTv2.setText(live.getText());
                    holder.liveFunIv2.setImageResource(live.getResId());
                }
                index++;
            }

        } else {
            holder.liveFunLl1.setVisibility(View.GONE);
            holder.liveFunLl2.setVisibility(View.GONE);
        }
        // Focus "1" shows the hot badge; any other value hides it while keeping its space.
        holder.is_hot_image.setVisibility("1".equals(item.getFocus()) ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(holder);

        holder.info_tv_view.setVisibility(TextUtils.isEmpty(item.getSummary()) ? View.INVISIBLE : View.VISIBLE);
        // A new listener is built on every bind, so it carries this row's item.
        holder.info_tv_view.setOnClickListener(new SummaryClickListener(this, holder, item));
        // Needed by the card click in LiveChildVH, which ignores taps until an entry is set.
        holder.setEntity(item);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Claims only Dk entries whose showStyle is "1". Other Dk entries and the pair lists built
        // by renderDkList are not claimed here.
        return item instanceof DiscoveryShowDkListInfo.ListEntity && "1".equals(((DiscoveryShowDkListInfo.ListEntity)item).getShowStyle());
    }

    /**
     * ButterKnife fills the annotated views in the constructor, so they are ready before any bind.
     */
    static class LiveChildVH extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.rich_text_tv)
        TextView rich_text_tv;
        @BindView(R.id.info_tv)
        TextView info_tv_view;
        @BindView(R.id.iv_cover)
        RoundedImageView coverIcon;
        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.tv_date)
        TextView dateTv;
        @BindView(R.id.tv_audience)
        TextView audienceTv;
        @BindView(R.id.iv_h_team)
        CircularImageView hTeamIv;
        @BindView(R.id.tv_h_team)
        TextView hTeamTv;
        @BindView(R.id.dk_live_vs_tv)
        TextView dk_live_vs_tv;
        @BindView(R.id.civ_a_team)
        CircularImageView aTeamIv;
        @BindView(R.id.tv_a_team)
        TextView aTeamTv;
        @BindView(R.id.tv_packet)
        TextView TitleView;
        @BindView(R.id.civ_expert_logo)
        ImageView expertLogoIv;

        @BindView(R.id.iv_ballgain)
        ImageView ballGrabRedPackageIv;
        @BindView(R.id.livefun_ll1)
        LinearLayout liveFunLl1;
        @BindView(R.id.livefun_ll2)
        LinearLayout liveFunLl2;
        @BindView(R.id.livefun_tv1)
        TextView liveFunTv1;
        @BindView(R.id.livefun_tv2)
        TextView liveFunTv2;
        @BindView(R.id.livefun_iv2)
        ImageView liveFunIv2;
        @BindView(R.id.livefun_iv1)
        ImageView liveFunIv1;
        @BindView(R.id.iv_plan_grab)
        ImageView grabRedPackageIv;
        @BindView(R.id.iv_is_hot)
        ImageView is_hot_image;
        @BindView(R.id.iv_flag)
        ImageView lableIv;

        private DiscoveryShowDkListInfo.ListEntity entity;

        public LiveChildVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setBackgroundResource(R.drawable.selector_solid_white_gray);
        }

        public void setEntity(DiscoveryShowDkListInfo.ListEntity entity) {
            this.entity = entity;
        }

        @Override
        public void onClick(View v) {
            if(entity != null){
                long id = NumberUtil.toLong(entity.getId());
                // The id string is parsed to a long for the intent. Android requires
                // FLAG_ACTIVITY_NEW_TASK when the starting context is not an Activity.
                Intent intent = DKLiveActivity.newIntent(v.getContext(), id);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                v.getContext().startActivity(intent);
            }
        }
    }
}
