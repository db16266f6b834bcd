/*
 * Renders one odds row inside a match's nested list for a TjDetailInfo.CpOddsEntity. bindOdds
 * writes the rq label and three odds values, then marks each of the three columns as recommended
 * or not according to the entity's select list. Every bind sets the visibility and background of
 * each column, so a recycled holder never carries a previous row's marks. isForViewType routes
 * only CpOddsEntity items here, which the cast in onBindViewHolder relies on.
 */
package com.lansator.course.biz.product.analysis.detail;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.course.R;
import com.lansator.course.model.product.TjDetailInfo;

import java.util.List;

public class AnalysisDetailMatchOddItemDelegate extends BaseItemDelegate {
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int layoutResId) {
        return createOddsHolder(inflater, parent, layoutResId);
    }
    
    @Override
    public void onBindViewHolder(List items, Object item, RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int position) {
        bindOdds(items, (TjDetailInfo.CpOddsEntity) item, adapter, (OddsHolder) holder, position);
    }
    
    public OddsHolder createOddsHolder(LayoutInflater inflater, ViewGroup parent, int layoutResId) {
        // layoutResId is ignored here as well; the odds layout is fixed.
        View itemView = inflater.inflate(R.layout.item_analysis_detail_match_odds, parent, false);
        return new OddsHolder(itemView);
    }
    
    public void bindOdds(List<?> items, TjDetailInfo.CpOddsEntity item, RecyclerView.Adapter adapter, OddsHolder holder, int position) {
        // isEmpty treats both null and "" as empty; GONE removes the label's space entirely,
        // unlike INVISIBLE.
        if (TextUtils.isEmpty(item.getRq())) {
            holder.mRqTv.setVisibility(View.GONE);
        } else {
            holder.mRqTv.setVisibility(View.VISIBLE);
            holder.mRqTv.setText(item.getRq());
        }
        // The columns map in order: getHp to the first, getCp to the second and getAp to the
        // third.
        holder.mOdds1Tv.setText(item.getHp());
        holder.mOdds2Tv.setText(item.getCp());
        holder.mOdds3Tv.setText(item.getAp());
        
        // select holds column indices as strings, starting at "0": for ["0","2"] the first and
        // third columns are highlighted and the second is cleared. The list must not be null,
        // since contains is called on it directly.
        List<String> select = item.getSelect();
        
        // The highlight color is resolved from the row's context on every bind.
        int color = ContextCompat.getColor(holder.itemView.getContext(), R.color.analysis_high_light);
        
        // highlight the odds columns whose index is in the selection
        if (select.contains("0")) {
            holder.mOdds1RcmTv.setVisibility(View.VISIBLE);
            holder.mOdds1Tv.setBackgroundColor(color);
        } else {
            // This reset branch is needed because holders are reused; without it a column
            // highlighted for an earlier row would stay marked.
            holder.mOdds1RcmTv.setVisibility(View.GONE);
            // Fully transparent, which clears the highlight.
            holder.mOdds1Tv.setBackgroundColor(Color.TRANSPARENT);
        }
        if (select.contains("1")) {
            holder.mOdds2RcmTv.setVisibility(View.VISIBLE);
            holder.mOdds2Tv.setBackgroundColor(color);
        } else {
            holder.mOdds2RcmTv.setVisibility(View.GONE);
            holder.mOdds2Tv.setBackgroundColor(Color.TRANSPARENT);
        }
        if (select.contains("2")) {
            holder.mOdds3RcmTv.setVisibility(View.VISIBLE);
            holder.mOdds3Tv.setBackgroundColor(color);
        } else {
            holder.mOdds3RcmTv.setVisibility(View.GONE);
            holder.mOdds3Tv.setBackgroundColor(Color.TRANSPARENT);
        }
    }
    
    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof TjDetailInfo.CpOddsEntity;
    }
    
    /**
     * The seven fields are filled by ButterKnife.bind in the constructor, so they are set before
     * any bindOdds call.
     */
    static class OddsHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rq_tv)
        TextView mRqTv;
        @BindView(R.id.odds1_tv)
        TextView mOdds1Tv;
        @BindView(R.id.odds1_rcm_tv)
        TextView mOdds1RcmTv;
        @BindView(R.id.odds2_tv)
        TextView mOdds2Tv;
        @BindView(R.id.odds2_rcm_tv)
        TextView mOdds2RcmTv;
        @BindView(R.id.odds3_tv)
        TextView mOdds3Tv;
        @BindView(R.id.odds3_rcm_tv)
        TextView mOdds3RcmTv;
        
        OddsHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
