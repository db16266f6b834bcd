/*
 * Adapter delegate for a footer row that drives paging: a LoadMoreItem in the list selects it, and
 * its view holder wraps a LoadMoreFooterView. attachLoadMore hooks a scroll attacher onto the
 * RecyclerView. When scrolling stops at the edge, onLoadMore checks the footer's state, switches
 * it to LOADING and hands the footer to the callback, which later reports the outcome on it. A tap
 * on the error text comes back through onRetry to the callback. The footer is reached through the
 * holder saved in applyFullSpan, so loading does nothing until that has run.
 */
package com.lansator.adapter.delegate;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.adapter.scroll.LoadMoreScrollAttacher;
import com.lansator.adapterDelegate.widget.LoadMoreFooterView;
import com.lansator.commonlib.R;

import java.util.List;

/**
 * 加载更多item的适配实现
 */
public class LoadMoreDelegate extends BaseItemDelegate<LoadMoreDelegate.LoadMoreItem,
        LoadMoreDelegate.LoadMoreViewHolder>
        implements LoadMoreScrollAttacher.OnLoadMoreListener, LoadMoreFooterView.OnRetryListener {
    private LoadMoreCallback listener;
    /**
     * Last holder passed to applyFullSpan; while it is null, onLoadMore returns at once.
     */
    private LoadMoreViewHolder holder;

    public LoadMoreDelegate(@Nullable LoadMoreCallback listener) {
        this.listener = listener;
    }

    @Override
    public LoadMoreViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new LoadMoreViewHolder(inflater.inflate(R.layout.item_delegate_load_more, parent, false));
    }

    @Override
    public void onBindViewHolder(List<?> list, LoadMoreItem loadMoreItem, RecyclerView.Adapter adapter, LoadMoreViewHolder viewHolder, int position) {

    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof LoadMoreItem;
    }


    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        if (holder == null) {
            return;
        }

        LoadMoreFooterView footerView = holder.footerView;
        // Only GONE or ERROR allow a load, so a footer already LOADING ignores repeated idle
        // scrolls and THE_END stops paging.
        if (!footerView.canLoadMore()) return;
        footerView.setStatus(LoadMoreFooterView.Status.LOADING);
        if (listener != null) {
            listener.onLoadMore(recyclerView, footerView);
        }
    }

    @Override
    public void onRetry(LoadMoreFooterView footerView) {
        if (listener != null) {
            // The footer moves to LOADING only when a callback exists to run the retry; otherwise
            // it keeps showing the error.
            footerView.setStatus(LoadMoreFooterView.Status.LOADING);
            listener.onRetry(footerView);
        }
    }

    @Override
    public int getSpanSize(GridLayoutManager layoutManager) {
        return layoutManager.getSpanCount();
    }

    @Override
    public void applyFullSpan(LoadMoreViewHolder viewHolder) {
        ViewGroup.LayoutParams layoutParams = viewHolder.itemView.getLayoutParams();
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
        }

        // Saving the holder here, not in onBindViewHolder, is what gives onLoadMore its footer and
        // lets the error view's taps reach onRetry.
        holder = viewHolder;
        viewHolder.footerView.setOnRetryListener(this);
    }

    @Override
    public void attachLoadMore(RecyclerView recyclerView, int count) {
        if (recyclerView == null) {
            return;
        }

        LoadMoreScrollAttacher.create().attach(recyclerView, this);
    }


    static class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        LoadMoreFooterView footerView;

        LoadMoreViewHolder(View itemView) {
            super(itemView);
            footerView = (LoadMoreFooterView) itemView.findViewById(R.id.load_more_view);
        }
    }

    /**
     * Implementations start the request and later report the result on the given footer, for
     * example through LoadMoreFooterView.updateStatus.
     */
    public interface LoadMoreCallback {
        void onLoadMore(RecyclerView recyclerView, LoadMoreFooterView footerView);

        void onRetry(LoadMoreFooterView footerView);
    }

    /**
     * An instance in the adapter list selects this delegate through isForViewType.
     */
    public static class LoadMoreItem {

    }
}
