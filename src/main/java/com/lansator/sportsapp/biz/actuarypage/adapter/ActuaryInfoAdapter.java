/*
 * Fills one actuary info row from a MatchActuaryModel. It writes start time with league, both team
 * names, a head-to-head line, home win and no-lose percentages and the half-time score, passes the
 * analysis flag to setInvisible, and attaches a per-row click listener.
 */
package com.lansator.sportsapp.biz.actuarypage.adapter;

import android.content.Context;
import android.widget.RelativeLayout;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.adapter.Base.CircularRecyclerAdapter;
import com.lansator.sportsapp.model.MatchActuaryModel;

import java.util.List;

/**
 * 精算
 */
public class ActuaryInfoAdapter extends CircularRecyclerAdapter<MatchActuaryModel> {

    public ActuaryInfoAdapter(Context mContext, int itemLayoutId, List<MatchActuaryModel> mData) {
        super(mContext, itemLayoutId, mData);
    }

    @Override
    public void convert(CommonViewHolder holder, final MatchActuaryModel actuaryModel) {
        // Each setText3 returns the holder, so the calls chain; percentages get a literal "%"
        // suffix, e.g. 55 becomes "55%".
        holder.setText3(R.id.mach_name_time_tv, actuaryModel.getStartTime() + " " + actuaryModel.getLeague())
                .setText3(R.id.h_team_tv, actuaryModel.getHTeam())
                .setText3(R.id.a_team_tv, actuaryModel.getATeam())
                .setText3(R.id.actuary_info_tv, "历史交锋：" + actuaryModel.getBig() + "  " + actuaryModel.getHalf() + "  " + actuaryModel.getSingle())
                .setText3(R.id.actuary_win_text, actuaryModel.getHWin() + "%")
                .setText3(R.id.actuary_win2_text, actuaryModel.getHNoLose() + "%")
                .setInvisible(R.id.actuary_image, actuaryModel.isHasAnalysisTj())
                .setText3(R.id.score_time_macth_vs_tv, actuaryModel.getHhalfscore() + "-" + actuaryModel.getAhalfscore());

        RelativeLayout hTv = (RelativeLayout) holder.findView(R.id.h_view);
        RelativeLayout aTv = (RelativeLayout) holder.findView(R.id.a_view);
        // A new listener is made on every bind so that a recycled row carries the model it
        // currently shows, not the one it was first bound to.
        holder.getItemView().setOnClickListener(new ActuaryInfoClickListener(this,actuaryModel));
    }

}
