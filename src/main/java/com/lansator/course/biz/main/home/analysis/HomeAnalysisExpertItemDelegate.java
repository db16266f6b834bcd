/*
 * Supplies the list row for ExpertListEntity objects on the analysis home page: it inflates an
 * expert row, shows the head image, name and summary, and passes taps to an ExpertClickListener.
 * The holder stores the listener and entity from the last bind, so taps always refer to the row
 * currently shown.
 */
package com.lansator.course.biz.main.home.analysis;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.course.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.course.model.home.analysis.HomeAnalysisIndexInfo;

import java.util.List;

/**
 * 分析首页的名家条目代理
 */

public class HomeAnalysisExpertItemDelegate extends BaseItemDelegate {
    private ExpertClickListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int layoutResId) {
        return createHolder(inflater, parent, layoutResId);
    }

    @SuppressWarnings({"unchecked"})
    @Override
    public void onBindViewHolder(@NonNull List items, @NonNull Object itemObj, @NonNull RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int position) {
        // The casts rely on this delegate only getting items that isForViewType accepted.
        bindItem(items, (HomeAnalysisIndexInfo.ExpertListEntity) itemObj, adapter, (ExpertHolder) holder, position);
    }

    public void setListener(ExpertClickListener listener) {
        this.listener = listener;
    }

    public ExpertHolder createHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int layoutResId) {
        // The layoutResId argument is unused; the expert row layout is always inflated.
        View itemView = inflater.inflate(R.layout.item_home_analysis_expert, parent, false);
        return new ExpertHolder(itemView);
    }

    public void bindItem(@NonNull List<?> items, @NonNull HomeAnalysisIndexInfo.ExpertListEntity itemData, @NonNull RecyclerView.Adapter adapter, @NonNull ExpertHolder holder, int position) {
        // shape_solid_gray is passed as the placeholder for the head image.
        ImageLoader.load(itemData.getHead(), holder.mHeadIv, R.drawable.shape_solid_gray);
        holder.mNameTv.setText(itemData.getExpertName());
        holder.mSummaryTv.setText(itemData.getSummary());
        // Reassigned on every bind so a recycled holder uses the current listener and expert.
        holder.listener = listener;
        holder.expert = itemData;
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof HomeAnalysisIndexInfo.ExpertListEntity;
    }

    static class ExpertHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.head_iv)
        ImageView mHeadIv;
        @BindView(R.id.name_tv)
        TextView mNameTv;
        @BindView(R.id.summary_tv)
        TextView mSummaryTv;

        ExpertClickListener listener;
        HomeAnalysisIndexInfo.ExpertListEntity expert;

        public ExpertHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // With no listener set a tap does nothing; there is no default navigation here.
            if (listener != null && expert != null) {
                listener.onExpertClick(expert);
            }
        }
    }

    public interface ExpertClickListener {
        void onExpertClick(HomeAnalysisIndexInfo.ExpertListEntity expert);
    }
}
