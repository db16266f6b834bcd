/*
 * Handles one page of the user's coupon list for CouponListFragment by writing directly into that
 * fragment's package-visible fields. It stops the refresh spinner first. On failure it shows a
 * full-screen error, a footer error or a toast. On success it replaces or appends adapter items,
 * then updates hasNext and pageIndex so the fragment's next loadPage asks for the following page.
 */
package com.lansator.bst.biz.user.coupon;

import com.lansator.adapterDelegate.widget.LoadMoreFooterView;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.home.newbie.CouponListItem;
import com.lansator.bst.model.home.user.MyCouponListInfo;
import com.lansator.sportsapp.util.ToastUtil;

import java.util.List;

class CouponListCallback implements ResultCallback<MyCouponListInfo> {
    final CouponListFragment fragment;

    CouponListCallback(CouponListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<MyCouponListInfo> response) {
        // Cleared before branching so the pull-to-refresh spinner stops on both error and success.
        fragment.refreshLayout.setRefreshing(false);
        if (response.hasError()) {
            // Page 1 means a fresh load or refresh, so the whole screen shows the error; later
            // pages only mark the footer.
            if (fragment.pageIndex == 1) {
                fragment.stateHelper.showError();
            } else {
                if (fragment.footerView != null) {
                    fragment.footerView.setStatus(LoadMoreFooterView.Status.ERROR);
                } else {
                    // Used when onLoadMore has not yet handed over a footer, so the server's alert
                    // text is shown instead.
                    ToastUtil.getInstance(fragment.getContext()).show(response.getAlert());
                }
            }
        } else {
            MyCouponListInfo data = response.getData();
            List<CouponListItem> data1 = data.getList();
            if (fragment.pageIndex == 1) {
                // A first page replaces the list, so items from before the refresh are dropped
                // even when the new page turns out empty.
                fragment.adapter.clear();
                if (data1.isEmpty()) {
                    fragment.stateHelper.showErrorText("暂无优惠券");
                    // Returns before hasNext and pageIndex are touched, so pageIndex stays at 1
                    // and the footer is left as it was.
                    return;
                }
            }
            fragment.stateHelper.showContent();
            fragment.adapter.addItems(data1);

            fragment.hasNext = data.isHasNext();
            if (fragment.hasNext) {
                // Advances only when more data exists; e.g. page 1 with hasNext true sets
                // pageIndex to 2 for the next request, while a last page leaves it unchanged.
                fragment.pageIndex++;
            }
            if (fragment.footerView != null) {
                fragment.footerView.setStatus(fragment.hasNext ? LoadMoreFooterView.Status.GONE : LoadMoreFooterView.Status.THE_END);//无更多数据
            }
        }
    }
}
