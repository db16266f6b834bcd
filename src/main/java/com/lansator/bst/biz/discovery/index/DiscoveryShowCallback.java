/*
 * Handles each reply for a page of show items. On failure it chooses between a full-page error and
 * a footer error. On success it appends the page, then records the cursor and the more-pages flag
 * that the next request uses.
 */
package com.lansator.bst.biz.discovery.index;

import com.lansator.adapterDelegate.widget.LoadMoreFooterView;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.discovery.DiscoveryShowInfo;

class DiscoveryShowCallback implements ResultCallback<DiscoveryShowInfo> {

    final DiscoveryShowFragment fragment;

    DiscoveryShowCallback(DiscoveryShowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<DiscoveryShowInfo> response) {
        // The pull-to-refresh spinner is stopped for both outcomes.
        fragment.refreshLayout.setRefreshing(false);
        if (response.hasError()) {
            // With nothing listed yet, the whole page shows the error; otherwise the rows stay
            // visible and only the load-more footer changes.
            if (fragment.emptyDkList) {
                fragment.loadingLayout.showError();
            } else {
                if (fragment.footerView != null) {
                    fragment.footerView.setStatus(LoadMoreFooterView.Status.ERROR);
                }
            }
        } else {
            DiscoveryShowInfo info = response.getData();
            //空数据
            if (info.getList().isEmpty() && fragment.emptyDkList) {
                fragment.loadingLayout.showErrorText("暂无相关数据");
                return;
            }

            // Content is shown before rendering, so a page that follows a non-empty Dk list still
            // appears even when the page itself has no items.
            fragment.loadingLayout.showContent();
            fragment.renderShowList(info);

            fragment.lastId = info.getLastId();
            fragment.hasNext = info.isHasNext();

            // The footer is only known after a load-more request. It hides while more pages remain
            // and shows the end mark otherwise.
            if (fragment.footerView != null) {
                fragment.footerView.setStatus(fragment.hasNext ? LoadMoreFooterView.Status.GONE : LoadMoreFooterView.Status.THE_END);
            }

        }
    }
}
