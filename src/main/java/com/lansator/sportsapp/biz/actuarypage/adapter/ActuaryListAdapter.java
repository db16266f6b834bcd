/*
 * Binds rows of item_new_actuary_analysis for the actuary list. It first fills the score area
 * according to the match status, then fills league, time, team names, ranks, the hp/ap/cp values
 * and the tj icon visibility, and finally attaches an ActuaryItemClickListener that holds this
 * adapter and the row's model.
 */
package com.lansator.sportsapp.biz.actuarypage.adapter;

import android.content.Context;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.adapter.Base.CircularRecyclerAdapter;
import com.lansator.sportsapp.model.MatchActuaryModel;

import java.util.List;

/**
 * 精算列表适配器
 */
public class ActuaryListAdapter extends CircularRecyclerAdapter<MatchActuaryModel> {

    public ActuaryListAdapter(Context context, List<MatchActuaryModel> data) {
        super(context, R.layout.item_new_actuary_analysis, data);
    }



    @Override
    public void convert(CommonViewHolder holder, final MatchActuaryModel model) {
        // Only the exact status "未" shows "VS" with a blank half-time field; any other status,
        // null included, shows scores, e.g. 2, 1, 1, 0 gives "2-1" and "(1-0)".
        if ("未".equals(model.getStatus())) {
            holder.setText3(R.id.score_time_macth_vs_tv, "VS")
                    .setText3(R.id.half_vs_tv, "");

        } else {
            holder.setText3(R.id.score_time_macth_vs_tv, model.getHscore() + "-" + model.getAscore())
                    .setText3(R.id.half_vs_tv, "(" + model.getHhalfscore() + "-" + model.getAhalfscore() + ")");
        }

        // Ranks are wrapped in square brackets, so rank 3 shows as "[3]".
        holder.setText3(R.id.actuary_status_tv, model.getStatus())
                .setText3(R.id.leaguename_tv, model.getLeague())
                .setText3(R.id.time_tv, model.getStartTime())
                .setText3(R.id.teamhname_tv, model.getHTeam())
                .setText3(R.id.hRank, "[" + model.getHrank() + "]")
                .setText3(R.id.fhp, model.getHp())
                .setText3(R.id.fap, model.getAp())
                .setText3(R.id.fconcededRemark_tv, model.getCp())
                .setText3(R.id.teamaname_tv, model.getATeam())
                .setText3(R.id.aRank, "[" + model.getArank() + "]")
                .setVisible(R.id.tj_iv, model.isHasTj());

        // The listener receives this adapter so its click can reach the adapter's context.
        holder.getItemView().setOnClickListener(new ActuaryItemClickListener(this,model));
    }
}
