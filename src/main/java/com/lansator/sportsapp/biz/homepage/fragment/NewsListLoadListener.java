/*
 * Handles one page of the news list. A usable page 1 replaces the banner and the items, later
 * pages append, and the load-more footer shows whether more pages remain. Errors set the footer to
 * its error state and, unless the tracker is in state 0, show an error view; onFinish stops the
 * swipe-refresh spinner.
 */
package com.lansator.sportsapp.biz.homepage.fragment;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.News;
import com.lansator.adapterDelegate.widget.LoadMoreFooterView;

class NewsListLoadListener extends AbStringHttpResponseListener {
    final NewsListFragment owner;


    NewsListLoadListener(NewsListFragment owner) {
        super();
        this.owner = owner;
    }

    public void onFailure(int statusCode, String content,
                          Throwable error) {
        super.onFailure(statusCode, content, error);
        if (owner.exposureTracker.getState() != 0) {
            owner.exposureTracker.showError();
        }

        owner.loadMoreFooter.setStatus(LoadMoreFooterView.Status.ERROR);
    }


    public void onFinish() {
        super.onFinish();
        owner.mRefreshLayout.setRefreshing(false);
    }

    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        News res = JsonHelper.fromJsonLenient(content, News.class);
        // A body that does not parse shows the error view whatever the tracker state is.
        if (res == null) {
            owner.exposureTracker.showError();
            owner.loadMoreFooter.setStatus(LoadMoreFooterView.Status.ERROR);
            return;
        }
        // An empty page 1 shows the empty text and returns, leaving the earlier banner and items
        // in place; in state 0 it goes on instead and clears the list.
        if (owner.pageIndex == 1) {
            if (res.getList().size() == 0 && owner.exposureTracker.getState() != 0) {
                owner.exposureTracker.showEmptyText("暂无相关数据");
                return;
            }
            owner.updateBanner(res.getAdList());
            owner.newsItems.clear();
        }
        // pageIndex advances only when more pages exist, and the footer then hides; otherwise it
        // shows the end marker.
        if (res.isHasNext()) {
            owner.pageIndex++;
            owner.loadMoreFooter.setStatus(LoadMoreFooterView.Status.GONE);
        } else {
            owner.loadMoreFooter.setStatus(LoadMoreFooterView.Status.THE_END);
        }
        if (owner.exposureTracker.getState() != 0) {
            owner.exposureTracker.showContent();
        }
        // Items are appended after any page-1 clear: a first page of 20 leaves 20 rows, and the
        // next page adds to them.
        owner.newsItems.addAll(res.getList());
        owner.newsAdapter.notifyDataSetChanged();
    }
}
