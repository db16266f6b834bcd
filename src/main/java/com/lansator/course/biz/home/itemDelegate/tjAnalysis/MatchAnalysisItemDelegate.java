/*
 * Renders one match row in a delegate-driven RecyclerView list: isForViewType claims
 * AnalysisListItem data, createHolder inflates the row, and bindItem fills in the time, league,
 * both team names and logos, the analysis count and a strip of overlapping expert avatars.
 * bindItem also stores the item on the holder, and the holder's click handler reads it to pick a
 * destination. A match with exactly one analysis and a known web id opens that analysis directly;
 * every other tap opens the match info screen.
 */
package com.lansator.course.biz.home.itemDelegate.tjAnalysis;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.lansator.course.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.course.utils.NumberUtils;
import com.lansator.course.biz.match.MatchInfoActivity;
import com.lansator.course.biz.product.analysis.detail.AnalysisDetailActivity;
import com.lansator.course.model.home.index.AnalysisListItem;
import com.lansator.course.widget.CircleImageView;

import java.util.List;

public class MatchAnalysisItemDelegate extends BaseItemDelegate<AnalysisListItem, MatchAnalysisItemDelegate.MatchHolder> {

    @Override
    public MatchHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return createHolder(inflater, parent, viewType);
    }

    @Override
    public void onBindViewHolder(List<?> list, AnalysisListItem item, RecyclerView.Adapter adapter, MatchHolder vh, int position) {
        bindItem(list, item, adapter, vh, position);
    }

    public MatchHolder createHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_match_analysis_list, parent, false);
        return new MatchHolder(view);
    }

    public void bindItem(List<?> list, AnalysisListItem item, RecyclerView.Adapter adapter, MatchHolder holder, int position) {
        // The row's own context is used both for dp-to-px conversion and for creating the avatar
        // views.
        Context context = holder.itemView.getContext();
        holder.mTimeTv.setText(item.getMatchTime());
        holder.mLeagueTv.setText(item.getLeague());
        holder.mHostNameTv.setText(item.getHTeam());
        holder.mAwayNameTv.setText(item.getATeam());
        ImageLoader.load(item.getHTeamImg(), holder.mHostImgIv);
        ImageLoader.load(item.getATeamImg(), holder.mAwayImgIv);

        // The count is inserted as is, so a count of 5 shows "5条分析".
        holder.mCountTv.setText(String.format("%s条分析", item.getTjCount()));
        List<String> headImgList = item.getHeadImg();
        // Avatars are 30dp squares placed 16dp apart, so neighbours overlap by 14dp; the border is
        // 1dp.
        int size = AbViewUtil.dip2px(context, 30);
        int widthMargin2Pre = AbViewUtil.dip2px(context, 16);
        int border = AbViewUtil.dip2px(context, 1);
        // Holders are reused, so avatars from the previous item must go before new ones are added,
        // or they would pile up.
        holder.mExpertFl.removeAllViews();
        // Expert avatars overlap, each shifted right by its index
        for (int i = headImgList.size() - 1; i >= 0; i--) {
            String url = headImgList.get(i);
            CircleImageView circleImageView = new CircleImageView(context);
            circleImageView.setBorderColor(Color.WHITE);
            circleImageView.setBorderWidth(border);
            ImageLoader.loadAvatar(url, circleImageView);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(size, size);
            layoutParams.leftMargin = i * widthMargin2Pre;
            circleImageView.setLayoutParams(layoutParams);
            holder.mExpertFl.addView(circleImageView);
        }

        // onClick reads this field; without it a tap on a fresh holder does nothing.
        holder.item = item;
    }

    @Override
    public boolean isForViewType(@NonNull Object data) {
        return data instanceof AnalysisListItem;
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
        @BindView(R.id.expert_container)
        FrameLayout mExpertContainer;
        @BindView(R.id.count_tv)
        TextView mCountTv;

        AnalysisListItem item;

        MatchHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A holder that has never been bound has no item, so the tap is ignored.
            if (item == null) {
                return;
            }
            Context context = v.getContext();
            List<String> webId = item.getWebId();
            // Going straight to the detail page needs both a count of exactly 1 and at least one
            // web id; a count of 1 with an empty list falls through to the match screen.
            int tjCount=NumberUtils.toInt(item.getTjCount());
            if (tjCount ==1&&webId.size() > 0) {
                context.startActivity(AnalysisDetailActivity.createIntent(v.getContext(), webId.get(0)));
            } else {
                // The match id and the fixed "5" are passed to MatchInfoActivity.newIntent.
                Intent intent = MatchInfoActivity.newIntent(v.getContext(), item.getMatchId(), "5");
                v.getContext().startActivity(intent);
            }
        }
    }
}
