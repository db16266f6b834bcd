/*
 * Applies one reply of the share-income request to the ShareFragment2 that issued it, after
 * checking that the reply still belongs to the fragment's current page. On failure it shows a
 * full-screen error for page 1, a footer error for later pages, or the server alert as a toast
 * when no footer is known. On success it replaces the rows for page 1 or appends them for later
 * pages. It then stores hasNext, advances pageIndex when more pages follow and sets the footer.
 */
package com.lansator.bst.biz.user.partner.profit.share;

import com.lansator.adapterDelegate.widget.LoadMoreFooterView;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.user.partner.PartnerProfitShareIncome;
import com.lansator.sportsapp.model.home.TjListItem;
import com.lansator.sportsapp.util.ToastUtil;

import java.util.List;

class ShareIncomeCallback implements ResultCallback<PartnerProfitShareIncome> {

    final ShareFragment2 fragment;
    // The page this request was issued for.
    private final int requestPage;

    ShareIncomeCallback(ShareFragment2 fragment) {
        this.fragment = fragment;
        this.requestPage = fragment.pageIndex;
    }

    @Override
    public void onResult(ApiRequestResponse2<PartnerProfitShareIncome> response) {
        // A reply for a page other than the current one is out of date and is dropped.
        if (requestPage != fragment.pageIndex) {
            // Example: page 2 is in flight when a refresh sets pageIndex to 1. The page-2 reply
            // then sees 2 != 1 and returns without touching the list.
            return;
        }
        if (response.hasError()) {
            // A failed page 1 leaves nothing valid on screen, so the error view, whose retry
            // reloads, replaces the list.
            if (fragment.pageIndex == 1) {
                fragment.stateHelper.showError();
            } else if (fragment.loadMoreFooter != null) {
                fragment.loadMoreFooter.setStatus(LoadMoreFooterView.Status.ERROR);
            } else
                ToastUtil.getInstance(fragment.getContext()).show(response.getAlert());
        } else {
            PartnerProfitShareIncome data = response.getData();
            List<TjListItem> list = data.getList();
            if (fragment.pageIndex == 1) {
                // An empty first page shows the fixed empty-data text and leaves the adapter and
                // paging state as they were.
                if (list.isEmpty()) {
                    fragment.stateHelper.showErrorText("暂无相关数据");
                    return;
                }
                // Only a page-1 reply clears the list, so a refresh replaces the rows while later
                // pages append.
                fragment.adapter.clear();
            }

            fragment.stateHelper.showContent();
            fragment.adapter.addItems(list);
            fragment.hasNext = data.isHasNext();
            if (fragment.hasNext) {
                // Example: page 1 with hasNext true moves pageIndex to 2, which the next load-more
                // sends; a last page leaves it unchanged.
                fragment.pageIndex++;
            }
            if (fragment.loadMoreFooter != null) {
                fragment.loadMoreFooter.setStatus(fragment.hasNext ? LoadMoreFooterView.Status.GONE : LoadMoreFooterView.Status.THE_END);
            }
        }
    }
}
