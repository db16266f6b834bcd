/*
 * Applies one page of welfare activities to the list fragment and moves its paging state forward.
 * The page number is captured when the request is made, so a result that arrives after a refresh
 * is dropped. Page 1 owns the full-screen error and empty states and clears the adapter, while
 * later pages report errors through the load-more footer and append rows.
 */
package com.lansator.bst.biz.user.welfareAct;

import com.lansator.adapterDelegate.widget.LoadMoreFooterView;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.user.WelfareActListInfo;

import java.util.List;

class WelfareActCallback implements ResultCallback<WelfareActListInfo> {

    private final WelfareActListFragment fragment;

    private final int requestPage;

    WelfareActCallback(WelfareActListFragment fragment) {
        this.fragment = fragment;
        this.requestPage = fragment.pageIndex;
    }

    @Override
    public void onResult(ApiRequestResponse2<WelfareActListInfo> response) {
        // A refresh reset the paging since this request was made, so its result no longer applies.
        if (requestPage != fragment.pageIndex) {
            return;
        }

        fragment.refreshLayout.setRefreshing(false);
        if (response.hasError()) {
            // A page 1 failure replaces the screen with the error view. A later failure only marks
            // the footer, and pageIndex stays as it was, so a footer retry requests the same page
            // again.
            if (fragment.pageIndex == 1) {
                fragment.statusLayout.showError();
            } else {
                if (fragment.footerView != null) {
                    fragment.footerView.setStatus(LoadMoreFooterView.Status.ERROR);
                }
            }
        } else {
            WelfareActListInfo activityList = response.getData();

            List<WelfareActListInfo.WelfareItem> list = activityList.getList();
            if (fragment.pageIndex == 1) {
                // Clearing only on page 1 lets a refresh replace the old rows while later pages
                // append.
                fragment.adapter.clear();
                if (list.isEmpty()) {
                    fragment.statusLayout.showErrorText("暂无相关数据");
                    return;
                }
            }

            fragment.statusLayout.showContent();

            fragment.adapter.addItems(list);

            // Worked example: page 1 with hasNext true sets pageIndex to 2 and hides the footer.
            // Page 2 with hasNext false keeps pageIndex at 2 and shows the end marker, after which
            // loadMore stops requesting.
            fragment.hasNext = activityList.isHasNext();
            if (fragment.hasNext) {
                fragment.pageIndex++;
            }
            // footerView stays null until the adapter has called onLoadMore or the footer onRetry
            // on the fragment.
            if (fragment.footerView != null) {
                fragment.footerView.setStatus(fragment.hasNext ? LoadMoreFooterView.Status.GONE : LoadMoreFooterView.Status.THE_END);
            }
        }
    }
}
