/*
 * Renders one match row showing time, league, both teams, a strip of overlapping expert avatars
 * and the number of analyses. The adapter selects this delegate through isForViewType, inflates a
 * MatchHolder, and then calls bindMatch. bindMatch fills the views and stores the item on the
 * holder. The holder's click handler reads that item to open either a single analysis or the
 * match's page.
 */
package com.lansator.course.biz.home.index.item.tjAnalysis;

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

public class MatchAnalysisItemDelegate extends BaseItemDelegate {

    @Override
    public MatchHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return inflateHolder(inflater, parent, viewType);
    }

    @Override
    public void onBindViewHolder(List items, Object data, RecyclerView.Adapter adapter, RecyclerView.ViewHolder vh, int position) {
        // The casts depend on the adapter honouring isForViewType for AnalysisListItem.
        bindMatch(items, (AnalysisListItem) data, adapter, (MatchHolder) vh, position);
    }

    public MatchHolder inflateHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_match_analysis_list, parent, false);
        return new MatchHolder(v);
    }

    public void bindMatch(List<?> items, AnalysisListItem data, RecyclerView.Adapter adapter, MatchHolder holder, int position) {
        Context context = holder.itemView.getContext();
        holder.mTimeTv.setText(data.getMatchTime());
        holder.mLeagueTv.setText(data.getLeague());

        holder.mHostNameTv.setText(data.getHTeam());
        holder.mAwayNameTv.setText(data.getATeam());

        ImageLoader.load(data.getHTeamImg(), holder.mHostImgIv);
        ImageLoader.load(data.getATeamImg(), holder.mAwayImgIv);

        // The count is inserted as given: a tjCount of "3" shows "3条分析".
        holder.mCountTv.setText(String.format("%s条分析", data.getTjCount()));

        List<String> headImg = data.getHeadImg();
        // getHeadImg must return a non-null list; each entry becomes one avatar.
        int size = headImg.size();
        int headImgSize = AbViewUtil.dip2px(context, 30F);
        int headImgBorderSize = AbViewUtil.dip2px(context, 1F);

        // Recycled holders still carry the avatars from their last bind, so these are cleared
        // first or they would pile up.
        holder.mExpertFl.removeAllViews();

        // The loop adds avatars last to first. A FrameLayout draws later children on top, so the
        // first avatar ends up uppermost. For 3 avatars the left margins are 32, 16 and 0 dp. Each
        // avatar is 30 dp wide, so neighbours overlap by 14 dp.
        for(int i = size - 1; i >= 0; i--) {
            String imageUrl = headImg.get(i);
            CircleImageView civ = new CircleImageView(context);
            civ.setBorderColor(Color.WHITE);
            civ.setBorderWidth(headImgBorderSize);
            ImageLoader.loadAvatar(imageUrl, civ);

            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(headImgSize, headImgSize);
            lp.leftMargin = i * AbViewUtil.dip2px(context, 16F);
            civ.setLayoutParams(lp);

            holder.mExpertFl.addView(civ);
        }

        // Stored for onClick, which does nothing while this is null.
        holder.analysis = data;
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof AnalysisListItem;
    }

    static class MatchHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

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

        AnalysisListItem analysis;

        MatchHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is set once here, since onClick reads whatever analysis the latest bind
            // stored.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (analysis == null) {
                return;
            }

            Context context = v.getContext();

            List<String> webId = analysis.getWebId();

            // A row with exactly one analysis and at least one web id opens that analysis
            // directly. Any other row opens the match page with the argument "5".
            if(NumberUtils.toInt(analysis.getTjCount()) == 1 && webId.size() > 0) {
                context.startActivity(AnalysisDetailActivity.createIntent(v.getContext(), webId.get(0)));
            } else {
                Intent intent = MatchInfoActivity.newIntent(v.getContext(),analysis.getMatchId(),"5");
                v.getContext().startActivity(intent);
            }
        }
    }
}
