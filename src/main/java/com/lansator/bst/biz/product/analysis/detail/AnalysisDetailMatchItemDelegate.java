/*
 * Binds a match row of an analysis detail and gives each match holder its own nested list of odds
 * lines, drawn by the odds delegate. The match bind hands the match's odds list to the nested
 * adapter. Each odds bind then marks the home, draw and away columns against that line's
 * selection.
 */
package com.lansator.bst.biz.product.analysis.detail;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.product.tjDetail.TjDetailInfo;

import java.util.List;

/**
 * One match of an analysis: league, week day, time and "home vs away", with its odds lines below
 * (the recommended odds marked and highlighted).
 */
public class AnalysisDetailMatchItemDelegate extends BaseItemDelegate<TjDetailInfo.MatchEntity, AnalysisDetailMatchItemDelegate.MatchHolder> {

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof TjDetailInfo.MatchEntity;
    }

    @Override
    public MatchHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new MatchHolder(inflater.inflate(R.layout.item_analysis_detail_match, parent, false));
    }

    @Override
    public void onBindViewHolder(List<?> items, TjDetailInfo.MatchEntity item, RecyclerView.Adapter adapter, MatchHolder holder, int position) {
        holder.leagueTv.setText(item.getLeague());
        holder.weekDayTv.setText(item.getWeek());
        holder.dateTv.setText(item.getTime());
        // The team names are joined by vs with no spaces; for example, home A and away B give
        // AvsB.
        holder.teamTv.setText(String.format("%svs%s", item.getHTeam(), item.getATeam()));
        TjDetailInfo.CpEntity cp = item.getCp();
        if (cp == null || cp.getOdds() == null) {
            // Invisible rather than gone, so a match without odds keeps the row's height.
            holder.oddsRv.setVisibility(View.INVISIBLE);
        } else {
            holder.oddsRv.setVisibility(View.VISIBLE);
            holder.oddsAdapter.setItems(cp.getOdds());
        }
    }

    static class MatchHolder extends RecyclerView.ViewHolder {
        final TextView leagueTv;
        final TextView weekDayTv;
        final TextView dateTv;
        final TextView teamTv;
        final RecyclerView oddsRv;
        /**
         * Created once per holder, so rebinding a recycled row only swaps the odds items.
         */
        final MultiTypeAdapter oddsAdapter;

        MatchHolder(View v) {
            super(v);
            leagueTv = (TextView) v.findViewById(R.id.league_tv);
            weekDayTv = (TextView) v.findViewById(R.id.week_day_tv);
            dateTv = (TextView) v.findViewById(R.id.date_tv);
            teamTv = (TextView) v.findViewById(R.id.team_tv);
            oddsRv = (RecyclerView) v.findViewById(R.id.odds_rv);
            // Nested scrolling is turned off so that the outer list handles the scroll.
            oddsRv.setNestedScrollingEnabled(false);
            oddsRv.setLayoutManager(new LinearLayoutManager(v.getContext()));
            oddsAdapter = new MultiTypeAdapter(false, null);
            oddsAdapter.delegateManager.addDelegate(new OddsItemDelegate());
            oddsRv.setAdapter(oddsAdapter);
        }
    }

    /**
     * One odds line: the handicap (hidden when empty), home/draw/away odds; the columns whose index
     * ("0", "1", "2") is in the selection carry the recommend mark.
     */
    static class OddsItemDelegate extends BaseItemDelegate<TjDetailInfo.CpOddsEntity, OddsHolder> {

        @Override
        public boolean isForViewType(@NonNull Object item) {
            return item instanceof TjDetailInfo.CpOddsEntity;
        }

        @Override
        public OddsHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
            return new OddsHolder(inflater.inflate(R.layout.item_analysis_detail_match_odds, parent, false));
        }

        @Override
        public void onBindViewHolder(List<?> items, TjDetailInfo.CpOddsEntity item, RecyclerView.Adapter adapter, OddsHolder holder, int position) {
            // An empty handicap hides its view and frees its space.
            holder.rqTv.setVisibility(TextUtils.isEmpty(item.getRq()) ? View.GONE : View.VISIBLE);
            holder.rqTv.setText(item.getRq());
            // The array order fixes the column index: 0 is home, 1 is draw and 2 is away, matching
            // odds1 to odds3 in the holder.
            String[] odds = {item.getHp(), item.getCp(), item.getAp()};
            int color = ContextCompat.getColor(holder.itemView.getContext(), R.color.analysis_high_light);
            List<String> select = item.getSelect();
            for (int i = 0; i < 3; i++) {
                // For example, a selection of ["0","2"] highlights home and away and shows their
                // marks, while draw gets background 0 and no mark.
                boolean selected = select.contains(String.valueOf(i));
                holder.oddsTv[i].setText(odds[i]);
                // Every column is set on every bind, so a recycled line drops an old highlight.
                holder.oddsTv[i].setBackgroundColor(selected ? color : 0);
                holder.rcmTv[i].setVisibility(selected ? View.VISIBLE : View.GONE);
            }
        }
    }

    static class OddsHolder extends RecyclerView.ViewHolder {
        final TextView rqTv;
        final TextView[] oddsTv;
        final TextView[] rcmTv;

        OddsHolder(View v) {
            super(v);
            rqTv = (TextView) v.findViewById(R.id.rq_tv);
            // The order of this array must match the order of the odds array in the bind.
            oddsTv = new TextView[]{(TextView) v.findViewById(R.id.odds1_tv),
                    (TextView) v.findViewById(R.id.odds2_tv), (TextView) v.findViewById(R.id.odds3_tv)};
            rcmTv = new TextView[]{(TextView) v.findViewById(R.id.odds1_rcm_tv),
                    (TextView) v.findViewById(R.id.odds2_rcm_tv), (TextView) v.findViewById(R.id.odds3_rcm_tv)};
        }
    }
}
