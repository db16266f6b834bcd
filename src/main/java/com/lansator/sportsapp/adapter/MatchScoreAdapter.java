/*
 * Feeds pushed score updates into BaseRecyclerAdapter rows and offers the base class's item click
 * hook through a public setter, so the page showing the alert can react to a tapped row.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.BaseRecyclerAdapter;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.adapter.Base.ItemClickListener2;
import com.lansator.sportsapp.model.push.MatchScorePushData;

import java.util.List;

/**
 * The rows of the floating goal alert: league, minute, and home team score - score away team.
 */
public class MatchScoreAdapter extends BaseRecyclerAdapter<MatchScorePushData> {

    public MatchScoreAdapter(Context context, int layoutId, List<MatchScorePushData> items) {
        super(context, layoutId, items);
    }

    /**
     * Hands the listener straight to BaseRecyclerAdapter's setItemClickListener; this adapter
     * keeps no listener of its own.
     */
    public void setOnItemClickListener(ItemClickListener2 listener) {
        setItemClickListener(listener);
    }

    @Override
    public void bindItem(CommonViewHolder holder, MatchScorePushData item) {
        // The minute gets a trailing apostrophe and the score joins home and away with a spaced
        // dash, so time 67, h 2 and a 1 show as 67' and 2 - 1.
        holder.setText3(R.id.push_league_tv, item.getLn())
                .setText3(R.id.push_time_tv, item.getTime() + "'")
                .setText3(R.id.push_home_tv, item.getHn())
                .setText3(R.id.push_score_tv, item.getH() + " - " + item.getA())
                .setText3(R.id.push_away_tv, item.getAn());
    }
}
