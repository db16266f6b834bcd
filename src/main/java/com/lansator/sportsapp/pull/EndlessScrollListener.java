package com.lansator.sportsapp.pull;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Asks for the next page when the list is scrolled near its end. Pages count from the page set
 * last (1 by default); a new request is made only after the item count has grown, so one page
 * is asked for once. Subclasses take the request in onLoadMore (or onLoadPage / onPageChanged,
 * the names older screens use).
 */
public class EndlessScrollListener extends RecyclerView.OnScrollListener {

    private static final int THRESHOLD = 2;

    private final LinearLayoutManager layoutManager;
    private int currentPage = 1;
    private int previousTotal;
    private boolean loading;

    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy <= 0) {
            return;
        }
        int total = layoutManager.getItemCount();
        int last = layoutManager.findLastVisibleItemPosition();
        if (loading && total > previousTotal) {
            loading = false;
            previousTotal = total;
        }
        if (!loading && last + THRESHOLD >= total - 1) {
            loading = true;
            currentPage++;
            onLoadMore(currentPage);
        }
    }

    public void onLoadMore(int page) {
        onLoadPage(page);
    }

    public void onLoadPage(int page) {
        onPageChanged(page);
    }

    public void onPageChanged(int page) {
    }

    /**
     * Starts counting again from the page (after a refresh or a new filter).
     */
    public void reset(int page) {
        currentPage = page;
        previousTotal = 0;
        loading = false;
    }

    public void setCurrentPage(int page) {
        reset(page);
    }

    public void setPage(int page) {
        reset(page);
    }

    public void setPageIndex(int page) {
        reset(page);
    }
}
