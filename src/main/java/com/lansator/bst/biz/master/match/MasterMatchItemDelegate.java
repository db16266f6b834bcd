/*
 * Renders MasterMatchItem entries as rows of a MultiTypeAdapter: isForViewType claims items by
 * type, onCreateViewHolder inflates the row, and onBindViewHolder copies league and time, the hot
 * flag, both teams with logos and the tjInfo text into the holder. The holder keeps the bound
 * item, so a tap on the row opens MasterMatchDetailActivity for that item's match id.
 */
package com.lansator.bst.biz.master.match;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.master.MasterMatchItem;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;

import java.util.List;

/**
 * Describe:赛程item
 */

public class MasterMatchItemDelegate extends BaseItemDelegate<MasterMatchItem, MasterMatchItemDelegate.MatchHolder> {
    @Override
    public MatchHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int layoutId) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View root = inflater.inflate(R.layout.item_master_match_list, parent, false);
        return new MatchHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull List<?> items, MasterMatchItem item, RecyclerView.Adapter adapter, MatchHolder holder, int position) {
        holder.mLeagueTimeTv.setText(String.format("", item.getLeague(), item.getMatchTime()));
        // The hot label is GONE rather than INVISIBLE when not hot, so it takes no space; both
        // cases are set because holders are reused.
        holder.mIsHotTv.setVisibility(item.isIsHot()?View.VISIBLE:View.GONE);
        ImageLoader.load(item.getHImg(),holder.mHomeTeamIv);
        holder.mHomeTeamTv.setText(item.getHTeam());
        ImageLoader.load(item.getAImg(),holder.mAwayTeamIv);
        holder.mAwayTeamTv.setText(item.getATeam());
        holder.mProductCount.setText(item.getTjInfo());
        // Rebinding a recycled holder replaces item, so a click targets the match now shown in the
        // row.
        holder.item = item;
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof MasterMatchItem;
    }

    static class MatchHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.league_time_tv)
        TextView mLeagueTimeTv;
        @BindView(R.id.is_hot_tv)
        TextView mIsHotTv;
        @BindView(R.id.home_team_iv)
        ImageView mHomeTeamIv;
        @BindView(R.id.home_team_tv)
        TextView mHomeTeamTv;
        @BindView(R.id.product_count)
        TextView mProductCount;
        @BindView(R.id.away_team_iv)
        ImageView mAwayTeamIv;
        @BindView(R.id.away_team_tv)
        TextView mAwayTeamTv;

        private MasterMatchItem item;

        public MatchHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        @OnClick(R.id.item_ll)
        public void onClick(View view){
            // A holder that has not been bound yet has no item, and the click does nothing.
            if (item == null){
                return;
            }
            Context context = view.getContext();
            context.startActivity(MasterMatchDetailActivity.newIntent(context, item.getMatchId()));
        }
    }
}
