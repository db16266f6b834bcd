package com.lansator.sportsapp.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A list that asks for the next page when it is scrolled to its end, while loading more is on
 * and no load is running.
 */
public class LoadMoreRecyclerView extends RecyclerView {

    /**
     * Asked for the next page. The screens name it onLoadMore or loadNextPage; the list calls
     * onLoadMore, which passes on to loadNextPage unless overridden.
     */
    public interface LoadMoreListener {
        default void onLoadMore() {
            loadNextPage();
        }

        default void loadNextPage() {
        }
    }

    private LoadMoreListener listener;
    private boolean loadMoreEnabled = true;
    private boolean loading;

    public LoadMoreRecyclerView(Context context) {
        this(context, null);
    }

    public LoadMoreRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 && !canScrollVertically(1) && loadMoreEnabled && !loading && listener != null) {
                    loading = true;
                    listener.onLoadMore();
                }
            }
        });
    }

    public void setFreshListener(LoadMoreListener listener) {
        this.listener = listener;
    }

    /**
     * Called when a page has arrived, with whether there are more pages to ask for.
     */
    public void setLoadmoreState(boolean enable) {
        this.loadMoreEnabled = enable;
        this.loading = false;
    }

    /**
     * The same as setLoadmoreState: the screens pass whether a next page follows.
     */
    public void setRefres(boolean enable) {
        setLoadmoreState(enable);
    }
}
