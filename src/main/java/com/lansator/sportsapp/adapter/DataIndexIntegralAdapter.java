package com.lansator.sportsapp.adapter;

import android.content.Context;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CircularRecyclerAdapter;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.adapter.Base.ItemClickListener2;
import com.lansator.sportsapp.model.DataIndexIntegralModel;

import java.util.List;

/**
 * 积分: a league's standings rows (rank, team, played, won/drawn/lost, goals for:against,
 * points). A tap on a row goes to the item click listener (the team page).
 */
public class DataIndexIntegralAdapter extends CircularRecyclerAdapter<DataIndexIntegralModel.DataEntity> {

    /** The league's tab name, shown above the first row. */
    private final String leagueName;

    public DataIndexIntegralAdapter(Context context, int layoutResId, List<DataIndexIntegralModel.DataEntity> items, String leagueName) {
        super(context, layoutResId, items);
        this.leagueName = leagueName;
    }

    public void setOnItemClickListener(ItemClickListener2 listener) {
        setListener(listener);
    }

    @Override
    public void bindItem(CommonViewHolder holder, DataIndexIntegralModel.DataEntity item) {
        holder.setVisible(R.id.tv_league_name, holder.getItemPosition() == 0)
                .setText3(R.id.tv_league_name, leagueName)
                .setText3(R.id.tv_rank, String.valueOf(item.getRank()))
                .setText3(R.id.tv_team_name, item.getTeamName())
                .setText3(R.id.tv_match_count, String.valueOf(item.getMatchCount()))
                // e.g. 10/5/3 for won, drawn, lost.
                .setText3(R.id.tv_win_draw_lost, item.getWinCount() + "/" + item.getDrawCount() + "/" + item.getLostCount())
                .setText3(R.id.tv_goals, item.getGoal() + ":" + item.getFumble())
                .setText3(R.id.tv_score, String.valueOf(item.getScore()));
    }
}
