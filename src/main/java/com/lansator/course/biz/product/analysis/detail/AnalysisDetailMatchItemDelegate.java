/*
 * Renders one match row of a RecyclerView for a TjDetailInfo.MatchEntity. onCreateViewHolder
 * inflates the row and builds a MatchHolder, whose nested list gets its own adapter with an
 * AnalysisDetailMatchOddItemDelegate. onBindViewHolder fills the text fields and hands the match's
 * odds list to that inner adapter. isForViewType lets the enclosing adapter route only MatchEntity
 * items here, which is what makes the casts in onBindViewHolder hold.
 */
package com.lansator.course.biz.product.analysis.detail;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.util.AbViewUtil;
import com.lansator.adapter.BaseItemDelegate;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.course.R;
import com.lansator.course.model.product.TjDetailInfo;

import java.util.List;

public class AnalysisDetailMatchItemDelegate extends BaseItemDelegate {
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int layoutResId) {
        // layoutResId is not used; the row layout is always the fixed one in createMatchHolder.
        return createMatchHolder(inflater, parent, layoutResId);
    }
    
    @Override
    public void onBindViewHolder(List items, Object item, RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int position) {
        bindMatch(items, (TjDetailInfo.MatchEntity) item, adapter, (MatchHolder) holder, position);
    }
    
    public MatchHolder createMatchHolder(LayoutInflater inflater, ViewGroup parent, int layoutResId) {
        // Passing false inflates with the parent's layout params but leaves attaching the row to
        // the RecyclerView.
        View itemView = inflater.inflate(R.layout.item_analysis_detail_match, parent, false);
        return new MatchHolder(itemView);
    }
    
    public void bindMatch(List<?> items, TjDetailInfo.MatchEntity item, RecyclerView.Adapter adapter, MatchHolder holder, int position) {
        holder.mLeagueTv.setText(item.getLeague());
        holder.mWeekDayTv.setText(item.getWeek());
        holder.mDateTv.setText(item.getTime());
        
        // No spaces are added around "vs": home "A" and away "B" give "AvsB".
        holder.mTeamTv.setText(String.format("%svs%s", item.getHTeam(), item.getATeam()));
        
        TjDetailInfo.CpEntity cp = item.getCp();
        
        // INVISIBLE hides the odds list but keeps its space, so rows with and without odds keep
        // the same layout.
        if (cp == null) {
            holder.mOddsRv.setVisibility(View.INVISIBLE);
        } else {
            holder.mOddsRv.setVisibility(View.VISIBLE);
            holder.oddsAdapter.setItems(cp.getOdds());
        }
    }
    
    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof TjDetailInfo.MatchEntity;
    }
    
    static class MatchHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.league_tv)
        TextView mLeagueTv;
        @BindView(R.id.week_day_tv)
        TextView mWeekDayTv;
        @BindView(R.id.date_tv)
        TextView mDateTv;
        @BindView(R.id.team_tv)
        TextView mTeamTv;
        @BindView(R.id.odds_rv)
        RecyclerView mOddsRv;
    
        /**
         * One adapter per holder, created once in the constructor; each bind only swaps its items.
         */
        MultiTypeAdapter oddsAdapter;
        
        MatchHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            Context context = v.getContext();
    
            // Nested scrolling is turned off so the inner list does not take scroll gestures from
            // the outer list.
            mOddsRv.setNestedScrollingEnabled(false);
            mOddsRv.setLayoutManager(new LinearLayoutManager(context));
            // The divider is half a density-independent pixel, converted to pixels for the device
            // before it is given to the builder.
            mOddsRv.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(context)
                    .size(AbViewUtil.dip2px(context, .5f))
                    .color(ContextCompat.getColor(context, R.color.gray_line))
                    .build());
            
            oddsAdapter = new MultiTypeAdapter(false, null);
            oddsAdapter.delegateManager.addDelegate(new AnalysisDetailMatchOddItemDelegate());
            mOddsRv.setAdapter(oddsAdapter);
        }
    }
}
