/*
 * Supplies the loading or status row for a RecyclerView adapter built from item delegates.
 * isForViewType claims LoadingItem data, createHolder inflates the row layout, and bindItem shows
 * or hides the spinner, sets the text and hands the holder both the item and the current click
 * callback. A tap on the row reports the item's own index to the callback set through setCallback,
 * not the row's adapter position.
 */
package com.lansator.course.biz.home.itemDelegate.tjAnalysis;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.course.R;

import java.util.List;

public class LoadingItemDelegate extends BaseItemDelegate<LoadingItemDelegate.LoadingItem, LoadingItemDelegate.LoadingHolder> {

    /**
     * Copied into each holder at bind time, so a callback set after a row is bound reaches that
     * row only once it is bound again.
     */
    private ItemClickListener callback;

    @Override
    public LoadingHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return createHolder(inflater, parent, viewType);
    }

    @Override
    public void onBindViewHolder(List<?> list, LoadingItem item, RecyclerView.Adapter adapter, LoadingHolder vh, int position) {
        bindItem(list, item, adapter, vh, position);
    }

    public void setCallback(ItemClickListener callback) {
        this.callback = callback;
    }

    public interface ItemClickListener {
        void onItemClick(int pos);
    }

    public LoadingHolder createHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_loading_list, parent, false);
        return new LoadingHolder(view);
    }

    public void bindItem(List<?> list, LoadingItem item, RecyclerView.Adapter adapter, LoadingHolder holder, int position) {
        // GONE rather than INVISIBLE, so a row that is not loading also gives up the spinner's
        // space.
        holder.mLoadingProgress.setVisibility(item.loading ? View.VISIBLE : View.GONE);
        holder.mLoadingTv.setText(item.text);
        holder.item = item;
        // Stored on every bind because holders are reused; a recycled holder would otherwise
        // report clicks for its previous item.
        holder.callback = callback;
    }

    @Override
    public boolean isForViewType(@NonNull Object data) {
        return data instanceof LoadingItem;
    }

    static class LoadingHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.loading_progress)
        ProgressBar mLoadingProgress;
        @BindView(R.id.loading_tv)
        TextView mLoadingTv;

        LoadingItem item;
        ItemClickListener callback;

        LoadingHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Both are null until the first bind, and callback stays null if setCallback was never
            // called; the tap is then ignored.
            if (callback != null && item != null) {
                callback.onItemClick(item.index);
            }
        }
    }

    /**
     * The fields are private with no getters; the enclosing delegate and holder read them
     * directly, which Java allows inside one top-level class.
     */
    public static class LoadingItem {
        private boolean loading;
        private String text;
        /**
         * This is what a click reports: a row built with index 3 calls onItemClick(3) wherever it
         * sits in the list.
         */
        private int index;

        public LoadingItem(boolean loading, String text, int index) {
            this.loading = loading;
            this.text = text;
            this.index = index;
        }
    }
}
