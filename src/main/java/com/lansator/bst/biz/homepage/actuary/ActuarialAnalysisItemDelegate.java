/*
 * Renders each MatchActuaryModel row of the calculation list. onCreateViewHolder inflates the row
 * layout, and onBindViewHolder fills in the time, league and both team names and keeps the model
 * on the holder. A tap on the row logs an event and opens the match detail screen for that match.
 */
package com.lansator.bst.biz.homepage.actuary;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.biz.match.MatchInfoActivity;
import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.MatchActuaryModel;
import com.lansator.sportsapp.util.SpanUtil;

import java.util.List;

public class ActuarialAnalysisItemDelegate extends BaseItemDelegate<MatchActuaryModel, ActuarialAnalysisItemDelegate.MatchHolder> {

    /**
     * The fallback league text colour, passed to SpanUtil.parseColor along with the model's colour
     * string.
     */
    private final static int defaultLeagueColor = 0xFF333333;

    @Override
    public ActuarialAnalysisItemDelegate.MatchHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_actuarial_analysis_list, parent, false);
        return new MatchHolder(v);
    }

    @Override
    public void onBindViewHolder(List<?> items, MatchActuaryModel item, RecyclerView.Adapter adapter, MatchHolder viewHolder, int position) {
        // Rows alternate by position. Even positions get colour 0, which is fully transparent, and
        // odd positions get white, so rows 0, 2 and 4 show the parent's background.
        viewHolder.itemView.setBackgroundColor(position % 2 == 0 ? 0 : Color.WHITE);

        viewHolder.mTimeTv.setText(item.getStartTime());
        viewHolder.mLeagueTv.setText(item.getLeague());
        viewHolder.mHostTv.setText(item.getHTeam());
        viewHolder.mAwayTv.setText(item.getATeam());

        viewHolder.mLeagueTv.setTextColor(SpanUtil.parseColor(item.getLeagueColor(), defaultLeagueColor));

        // The model is stored so that onClick acts on the row most recently bound into this
        // recycled holder.
        viewHolder.model = item;
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof MatchActuaryModel;
    }

    static class MatchHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.time_tv)
        TextView mTimeTv;
        @BindView(R.id.league_tv)
        TextView mLeagueTv;
        @BindView(R.id.host_tv)
        TextView mHostTv;
        @BindView(R.id.away_tv)
        TextView mAwayTv;

        private MatchActuaryModel model;

        public MatchHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);


            // The whole row is the click target.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A holder that has never been bound ignores taps.
            if (model == null)
                return;

            Context context = v.getContext();

            // The event text joins both team names around "VS".
            StatisticsManager.logEvent(context,"10203", "首页-精算-查看精算数据--" + model.getHTeam() + "VS" + model.getATeam());

            // The match id is converted with String.valueOf, and the remaining arguments are fixed
            // values.
            context.startActivity(MatchInfoActivity.createIntentFull(context, String.valueOf(model.getMatchId()), "7", false, false));
        }
    }
}
