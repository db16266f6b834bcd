/*
 * Applies one merge-list response to its AnalysisListFragment. On page 1 the result either
 * replaces the list or switches the full-screen state to error or empty. Later pages append rows
 * and update the load-more footer. It also sets owner.hasNext and advances owner.page, and these
 * drive the next request.
 */
package com.lansator.home.limitbuy;

import com.lansator.adapterDelegate.widget.LoadMoreFooterView;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.home.TjListItem;
import com.lansator.sportsapp.model.home.TjMergeListInfo;
import com.lansator.sportsapp.util.ToastUtil;

import java.util.List;

class MergeListCallback implements ResultCallback<TjMergeListInfo> {
    final AnalysisListFragment owner;

    MergeListCallback(AnalysisListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(ApiRequestResponse2<TjMergeListInfo> response) {
        // Runs first for every outcome, so a pending pull-to-refresh stops even on an error or an
        // empty list.
        owner.onLoadFinished();
        if (response.hasError()) {
            // A first-page error replaces the screen. On later pages the footer shows an error, or
            // a toast appears when no footer is known yet.
            if (owner.page == 1) {
                owner.stateLayout.showError();
            } else {
                if (owner.footerView != null) {
                    owner.footerView.setStatus(LoadMoreFooterView.Status.ERROR);
                } else {
                    ToastUtil.getInstance(owner.getContext()).show(response.getAlert());
                }
            }
        } else {

            TjMergeListInfo data = response.getData();
            List<TjListItem> list = data.getList();

            if (owner.page == 1) {
                // An empty first page shows the empty text and returns early, so the old rows,
                // page and hasNext are left as they were.
                if (list.isEmpty()) {
                    owner.stateLayout.showEmptyText("暂无相关数据");
                    return;
                }

                // The adapter is cleared only on page 1, so a refresh replaces the old rows while
                // later pages append.
                owner.adapter.clear();
            }

            owner.stateLayout.showContent();
            owner.adapter.addItems(owner.buildItems(list));
            // The page advances only when more data exists. For example, after page 2 with hasNext
            // true, page becomes 3; a last page leaves page unchanged, and loadMore then shows the
            // end.
            owner.hasNext = data.hasNext();
            if (owner.hasNext)
                owner.page++;

            if (owner.footerView != null) {
                owner.footerView.setStatus(owner.hasNext ? LoadMoreFooterView.Status.GONE : LoadMoreFooterView.Status.THE_END);
            }
        }
    }
}
