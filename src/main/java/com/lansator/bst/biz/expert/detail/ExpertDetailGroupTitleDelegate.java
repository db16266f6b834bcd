/*
 * Renders group-title rows for TitleItem entries in a multi-type list. Binding only attaches a new
 * GroupItemClickListener, built from this delegate and the row's item, to the description view.
 * Because the delegate itself is passed along, that listener can reach the package-visible
 * clickListener set through setClickListener. The listener should therefore be set before rows are
 * bound.
 */
package com.lansator.bst.biz.expert.detail;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bstapplib.R;

import java.util.List;

/**
 * 专家详情分组标题
 */

public class ExpertDetailGroupTitleDelegate extends BaseItemDelegate<ExpertDetailGroupTitleDelegate.TitleItem, ExpertDetailGroupTitleDelegate.TitleViewHolder> {

    TitleClickListener clickListener;

    public void setClickListener(TitleClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public TitleViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int type) {
        View itemView = inflater.inflate(R.layout.item_expert_detail_group_title, parent, false);
        return new TitleViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(List<?> items, TitleItem item, RecyclerView.Adapter adapter, TitleViewHolder holder, int pos) {
        // A new click listener is made on each bind, so a recycled holder always reports the item
        // it currently shows.
        holder.descView.setOnClickListener(new GroupItemClickListener(this, item));
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Picks this delegate for any TitleItem in the adapter's list.
        return item instanceof TitleItem;
    }

    public static class TitleItem {

        /**
         * Package-visible so code in this package can read them.
         */
        String title, desc;

        public TitleItem(String title, String desc) {
            this.title = title;
            this.desc = desc;
        }
    }

    public interface TitleClickListener {
        void onTitleClick(View view, String title);
    }

    public static class TitleViewHolder extends RecyclerView.ViewHolder {

        /**
         * Only the description view is looked up, since it is the one given a click listener.
         */
        TextView descView;

        public TitleViewHolder(View itemView) {
            super(itemView);
            descView = (TextView) itemView.findViewById(R.id.desc_tv);
        }
    }
}
