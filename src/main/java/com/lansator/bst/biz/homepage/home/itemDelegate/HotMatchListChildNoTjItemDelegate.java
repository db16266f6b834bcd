/*
 * Binds a hot match without analyses, meaning one whose getTjCount() is zero or below, to the same
 * card layout used for matches with analyses, filling league, match time, team names and team
 * icons. The holder keeps the bound match and, when tapped, opens MatchInfoActivity through
 * createIntent without naming a tab. Its type test is the negation of
 * HotMatchListChildItemDelegate's, so every HotMatchBean goes to exactly one of the two.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.biz.match.MatchInfoActivity;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.model.home.HomePageBean;

import java.util.List;

/**
 * One hot match card without analyses: league, time and the two teams; a tap opens the match.
 */
public class HotMatchListChildNoTjItemDelegate extends BaseItemDelegate<HomePageBean.HotMatchBean, HotMatchListChildNoTjItemDelegate.MatchVH> {

    @Override
    public MatchVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // Shares item_home_page_hot_match_child with the card for matches with analyses, so the
        // tag view exists here too.
        return new MatchVH(inflater.inflate(R.layout.item_home_page_hot_match_child, parent, false));
    }

    @Override
    public void onBindViewHolder(List<?> items, HomePageBean.HotMatchBean item, RecyclerView.Adapter adapter, MatchVH holder, int position) {
        holder.leagueTv.setText(item.getLeague());
        holder.timeTv.setText(item.getMatchTime());
        holder.homeTv.setText(item.getHTeam());
        holder.awayTv.setText(item.getATeam());
        ImageLoader.load(item.getHIcon(), holder.homeIv);
        ImageLoader.load(item.getAIcon(), holder.awayIv);
        // Only counts of zero or below reach this delegate, so the tag is always hidden here.
        holder.tjTv.setVisibility(item.getTjCount() > 0 ? View.VISIBLE : View.GONE);
        holder.tjTv.setText(item.getTjCount() + "条推荐");
        // Kept on the holder for onClick.
        holder.match = item;
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Comparing with false negates the test: a count of 0 matches here, while a count of 1
        // goes to the other delegate.
        return item instanceof HomePageBean.HotMatchBean && (((HomePageBean.HotMatchBean) item).getTjCount() > 0) == false;
    }

    static class MatchVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView leagueTv;
        final TextView timeTv;
        final TextView homeTv;
        final TextView awayTv;
        final ImageView homeIv;
        final ImageView awayIv;
        final TextView tjTv;
        HomePageBean.HotMatchBean match;

        MatchVH(View itemView) {
            super(itemView);
            leagueTv = (TextView) itemView.findViewById(R.id.league_tv);
            timeTv = (TextView) itemView.findViewById(R.id.time_tv);
            homeTv = (TextView) itemView.findViewById(R.id.home_team_tv);
            awayTv = (TextView) itemView.findViewById(R.id.away_team_tv);
            homeIv = (ImageView) itemView.findViewById(R.id.home_icon_iv);
            awayIv = (ImageView) itemView.findViewById(R.id.away_icon_iv);
            tjTv = (TextView) itemView.findViewById(R.id.tj_count_tv);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Guards against a tap on a holder that is not yet bound.
            if (match == null) return;
            v.getContext().startActivity(MatchInfoActivity.createIntent(v.getContext(), match.getMatchId()));
        }
    }
}
