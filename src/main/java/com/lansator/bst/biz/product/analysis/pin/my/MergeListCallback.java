/*
 * Handles the response to one page request for the user's group-buy list and writes the result
 * back into the owning MyGroupBuyFragment's fields and views. On error it picks the error display
 * by page: a full-screen error on page 1, and the footer error or a toast on later pages. On
 * success it replaces or appends adapter items and records whether more pages exist. It also
 * advances the page counter, so the fragment's next loadData asks for the following page.
 */
package com.lansator.bst.biz.product.analysis.pin.my;

import com.lansator.adapterDelegate.widget.LoadMoreFooterView;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.user.partner.UserMergeList;
import com.lansator.sportsapp.model.home.TjListItem;
import com.lansator.sportsapp.util.ToastUtil;

import java.util.List;

class MergeListCallback implements ResultCallback<UserMergeList> {
    final MyGroupBuyFragment fragment;

    MergeListCallback(MyGroupBuyFragment fragment) {this.fragment = fragment;}

    @Override
    public void onResult(ApiRequestResponse2<UserMergeList> data) {
        // The refresh spinner is stopped on every path, error or success, before anything else
        // happens.
        fragment.refreshLayout.setRefreshing(false);
        if (data.hasError()) {
            if (fragment.page == 1) {
                fragment.statusLayout.showError();
            } else {
                // footerView stays null until the fragment's onLoadMore or onRetry first stores
                // it, so a failure before any load-more falls back to a toast.
                if (fragment.footerView != null) {
                    fragment.footerView.setStatus(LoadMoreFooterView.Status.ERROR);
                } else {
                    ToastUtil.getInstance(fragment.getContext()).show(data.getAlert());
                }
            }
            return;
        }
        UserMergeList mergeList = data.getData();
        final List<TjListItem> items = mergeList.getList();

        if (fragment.page == 1) {
            // An empty first page shows the empty text and returns early, so the adapter keeps its
            // old items behind that view and page and hasMore are left unchanged.
            if (items.isEmpty()) {
                fragment.statusLayout.showErrorText("暂无相关数据");
                return;
            } else {
                fragment.adapter.clear();
            }
        }
        fragment.statusLayout.showContent();

        fragment.adapter.addItems(items);

        fragment.hasMore = mergeList.isHasNext();
        // The page only moves forward when the server reports another page. For example, page 1
        // with hasNext true becomes 2; with hasNext false it stays 1 and loadNextPage makes no
        // request.
        if (fragment.hasMore) {
            fragment.page++;
        }

        if (fragment.footerView != null) {
            fragment.footerView.setStatus(fragment.hasMore ? LoadMoreFooterView.Status.GONE : LoadMoreFooterView.Status.THE_END);
        }
    }
}
