/*
 * Binds expert entries to cards showing a head image, a name and a summary in a multi-type
 * adapter, and relays taps to an ExpertClickListener. The adapter calls isForViewType to pick this
 * delegate and onCreateViewHolder to inflate the card. onBindViewHolder fills the card and hands
 * the holder the current listener and expert, which the holder's click handler reads later.
 */
package com.lansator.bst.biz.homepage.home.composite;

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
import com.lansator.bst.model.home.composite.HomeCompositeIndexInfo;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;

import java.util.List;

public class HomeCompositeExpertItemDelegate extends BaseItemDelegate<HomeCompositeIndexInfo.ExpertListEntity,
        HomeCompositeExpertItemDelegate.ExpertHolder> {

    /**
     * Set this before rows bind. Each bind copies the listener into the holder, so a later change
     * reaches only rows bound after it.
     */
    public void setListener(ExpertClickListener listener) {
        this.listener = listener;
    }

    private ExpertClickListener listener;

    @Override
    public ExpertHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_home_analysis_expert, parent, false);
        return new ExpertHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> dataSource, HomeCompositeIndexInfo.ExpertListEntity item,
                                 RecyclerView.Adapter adapter, ExpertHolder viewHolder, int position) {
        ImageLoader.load(item.getHead(), viewHolder.mHeadIv, R.drawable.shape_solid_gray);
        viewHolder.mNameTv.setText(item.getExpertName());
        viewHolder.mSummaryTv.setText(item.getSummary());

        // Holders are recycled, so both fields are overwritten on every bind. A tap therefore
        // reports the entry the holder currently shows, not the one it was first created for.
        viewHolder.listener = listener;
        viewHolder.expert = item;
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof HomeCompositeIndexInfo.ExpertListEntity;
    }

    static class ExpertHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.head_iv)
        ImageView mHeadIv;
        @BindView(R.id.name_tv)
        TextView mNameTv;
        @BindView(R.id.summary_tv)
        TextView mSummaryTv;
        ExpertClickListener listener;
        HomeCompositeIndexInfo.ExpertListEntity expert;

        public ExpertHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Ignores taps that arrive before the first bind, while both fields are still null.
            if (listener != null && expert != null) {
                listener.onExpertClick(expert);
            }
        }
    }

    public interface ExpertClickListener {
        void onExpertClick(HomeCompositeIndexInfo.ExpertListEntity item);
    }


}
