/*
 * Binds a DiscoveryShowInfo.ListEntity as a title row. The holder keeps the bound entity so the
 * more button, wired once in the holder constructor, can open DiscoveryShowMoreActivity with that
 * entity's id. Each bind must set holder.item, because a recycled holder otherwise still points at
 * the previous theme.
 */
package com.lansator.bst.biz.discovery.index.item;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.biz.discovery.index.more.DiscoveryShowMoreActivity;
import com.lansator.bst.model.discovery.DiscoveryShowInfo;
import com.lansator.bstapplib.R;

import java.util.List;

/**
 * The title row of a theme (专题) above its news; "更多" opens the theme's whole list.
 */
public class DiscoveryShowTopicItemDelegate extends BaseItemDelegate<DiscoveryShowInfo.ListEntity, DiscoveryShowTopicItemDelegate.TopicHolder> {

    @Override
    public TopicHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_discovery_show_topic, parent, false);
        return new TopicHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, DiscoveryShowInfo.ListEntity item, RecyclerView.Adapter adapter, TopicHolder holder, int position) {
        holder.titleTv.setText(item.getName());
        // Stored for onClick, which reads it at tap time.
        holder.item = item;
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof DiscoveryShowInfo.ListEntity;
    }

    static class TopicHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView titleTv;
        DiscoveryShowInfo.ListEntity item;

        TopicHolder(View itemView) {
            super(itemView);
            titleTv = (TextView) itemView.findViewById(R.id.title_tv);
            // Only more_tv reacts to taps, not the whole row; no field is kept for it because only
            // its click matters.
            itemView.findViewById(R.id.more_tv).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // item stays null until the first bind, so a tap before then does nothing.
            if (item != null) {
                v.getContext().startActivity(DiscoveryShowMoreActivity.newIntent(v.getContext(), item.getId()));
            }
        }
    }
}
