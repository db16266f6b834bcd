/*
 * Draws the section title row for recommend and refund entries of the VIP page and routes a tap on
 * its more view to a listener. The holder keeps the bound item and the delegate, and reads the
 * delegate's listener only when tapped.
 */
package com.lansator.bst.biz.homepage.vipWorld.item;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.vipWorld.VipWorldIndexInfo;
import com.lansator.bstapplib.R;

import java.util.List;

/**
 * The title row of the recommend and refund sections of the VIP page, with a "more" that goes to
 * the listener.
 */
public class VipWorldModuleNewTitleID extends BaseItemDelegate<VipWorldIndexInfo.SequenceItem, VipWorldModuleNewTitleID.TitleHolder> {
    /**
     * Null until set; taps are then ignored.
     */
    private SequenceItemListener listener;

    public void setListener(SequenceItemListener listener) {
        this.listener = listener;
    }

    @Override
    public TitleHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new TitleHolder(inflater.inflate(R.layout.item_vip_world_module_title, parent, false), this);
    }

    @Override
    public void onBindViewHolder(List<?> items, VipWorldIndexInfo.SequenceItem item, RecyclerView.Adapter adapter, TitleHolder holder, int position) {
        // The recycled holder must know its current item for the tap.
        holder.item = item;
        holder.titleTv.setText(item.getTitle());
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Only these two classes match, so any other section item needs its own delegate.
        return item instanceof VipWorldIndexInfo.RecommendEntity || item instanceof VipWorldIndexInfo.RefundEntity;
    }

    static class TitleHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView titleTv;
        private final VipWorldModuleNewTitleID delegate;
        VipWorldIndexInfo.SequenceItem item;

        TitleHolder(View itemView, VipWorldModuleNewTitleID delegate) {
            super(itemView);
            this.delegate = delegate;
            titleTv = (TextView) itemView.findViewById(R.id.title_tv);
            // Only the more view listens; a tap elsewhere on the row does nothing here.
            itemView.findViewById(R.id.more_tv).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The item is null before the first bind.
            if (item != null && delegate.listener != null) {
                delegate.listener.onSequenceItemClick(item);
            }
        }
    }
}
