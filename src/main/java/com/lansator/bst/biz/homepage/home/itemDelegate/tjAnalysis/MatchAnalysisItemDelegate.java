/*
 * Binds each AnalysisListItem into a match card showing time, league, both teams with logos, a
 * count of analyses and a row of overlapping expert avatars. Binding stores the item and the
 * delegate's current listener on the holder. The holder handles taps on the whole row. With a
 * listener set, the tap goes to it. Without one, the holder opens a screen itself and sends a
 * statistic event.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate.tjAnalysis;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.util.AbViewUtil;
import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.biz.match.MatchInfoActivity;
import com.lansator.bst.biz.product.analysis.detail.AnalysisDetailActivity;
import com.lansator.bst.common.StatisticHelper;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.model.home.AnalysisListItem;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.widget.CircleImageView;

import java.util.List;

/**
 * 赛事Item代理
 *
 */

public class MatchAnalysisItemDelegate extends BaseItemDelegate<AnalysisListItem, MatchAnalysisItemDelegate.MatchHolder> {

    /**
     * Copied into each holder during binding, so a change here reaches only rows bound afterwards.
     */
    private MatchItemClickListener listener;

    public void setListener(MatchItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public MatchHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int layoutResId) {
        View root = inflater.inflate(R.layout.item_match_analysis_list, parent, false);

        return new MatchHolder(root);
    }

    @Override
    public void onBindViewHolder(List<?> items, AnalysisListItem item, RecyclerView.Adapter adapter, MatchHolder holder, int position) {
        Context context = holder.itemView.getContext();
        holder.mTimeTv.setText(item.getMatchTime());
        holder.mLeagueTv.setText(item.getLeague());
        holder.mHostNameTv.setText(item.getHTeam());
        holder.mAwayNameTv.setText(item.getATeam());
        ImageLoader.load(item.getHTeamImg(), holder.mHostImgIv);
        ImageLoader.load(item.getATeamImg(), holder.mAwayImgIv);

        // The count string is shown as-is with a suffix, e.g. a count of "3" displays "3条分析".
        holder.mCountTv.setText(String.format("%s条分析", item.getTjCount()));

        // Assumed non-null, because size() is called on it unconditionally below.
        List<String> imgs = item.getHeadImg();
        // Avatars are 30dp squares with a 1dp border, converted to pixels for the device density.
        int w = AbViewUtil.dip2px(context, 30);
        int borderWidth=AbViewUtil.dip2px(context,1f);
        // Holders are recycled, so avatars from an earlier binding must be removed before new ones
        // are added.
        holder.mExpertFl.removeAllViews();

        // Expert avatars overlap, each shifted 16dp further right
        for (int i = imgs.size() - 1; i >= 0; i--) {
            // Counting down adds the first image last, so it is drawn on top. With three images,
            // index 2 at 32dp goes in first and index 0 at 0dp goes in last.
            String img = imgs.get(i);
            CircleImageView imageView = new CircleImageView(context);
            imageView.setBorderColor(0xffffffff);
            imageView.setBorderWidth(borderWidth);
            ImageLoader.loadAvatar(img, imageView);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(w, w);
            // A 16dp step with 30dp-wide avatars leaves each one overlapping the next by 14dp.
            lp.leftMargin = AbViewUtil.dip2px(context, 16) * i;
            imageView.setLayoutParams(lp);
            holder.mExpertFl.addView(imageView);
        }

        // onClick reads these two fields, so each bind replaces what the recycled holder pointed
        // at.
        holder.item = item;
        holder.listener = listener;
    }


    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Accepts every AnalysisListItem, with no type id check.
        return item instanceof AnalysisListItem;
    }

    public interface MatchItemClickListener {
        void onItemClick(AnalysisListItem item);
    }

    static class MatchHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.time_tv)
        TextView mTimeTv;
        @BindView(R.id.league_tv)
        TextView mLeagueTv;
        @BindView(R.id.host_img_iv)
        ImageView mHostImgIv;
        @BindView(R.id.host_name_tv)
        TextView mHostNameTv;
        @BindView(R.id.away_img_iv)
        ImageView mAwayImgIv;
        @BindView(R.id.away_name_tv)
        TextView mAwayNameTv;
        @BindView(R.id.expert_fl)
        FrameLayout mExpertFl;
        @BindView(R.id.count_tv)
        TextView mCountTv;
        @BindView(R.id.expert_container)
        FrameLayout mExpertContainer;
        AnalysisListItem item;
        MatchItemClickListener listener;

        MatchHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Registered once per holder; the click reads item and listener at tap time, so it
            // follows the latest bind.
            itemView.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            // A tap before the first bind has no item and is ignored.
            if (item == null) return;
            if (listener == null) {

                Context context = v.getContext();
                // The && stops early, so links is read only when the count parses to 1. A count of
                // "1" with an empty list, or a count of "2", goes to the match page instead.
                List<String> links = item.getWebId();
                // A single analysis opens directly, otherwise the match page opens on tab "5"
                if (NumberUtil.toInt(item.getTjCount()) == 1 && links.size() > 0) {

                    context.startActivity(AnalysisDetailActivity.createIntent(v.getContext(), links.get(0)));

                } else {
                    Intent intent = MatchInfoActivity.createIntentWithTab(v.getContext(), item.getMatchId(), "5");
                    v.getContext().startActivity(intent);
                }
                // The statistic is sent after either screen starts, but only on this default path.
                StatisticHelper.sendStatistic(context, "43", item.getMatchId());
            } else {
                // A listener replaces both the default navigation and the statistic event.
                listener.onItemClick(item);
            }
        }
    }
}
