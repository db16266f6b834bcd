/*
 * Takes each page of purchase-log results for UserBuyRecordFragment and writes directly into the
 * fragment's adapter, paging fields and status layout. Because of that, the fragment's page,
 * hasNext and footerView must be current when a request returns.
 */
package com.lansator.bst.biz.home.user.record;

import com.lansator.adapterDelegate.widget.LoadMoreFooterView;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.account.UserBuyLogInfo;

import java.util.List;

class BuyLogCallback implements ResultCallback<UserBuyLogInfo> {

    final UserBuyRecordFragment fragment;

    BuyLogCallback(UserBuyRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<UserBuyLogInfo> response) {
        if (response.hasError()) {//请求失败
            fragment.statusLayout.showError();
        } else {
            UserBuyLogInfo buyLogInfo = response.getData();
            // An empty list on any page, not only the first, goes to the no-records text instead
            // of the adapter.
            if (buyLogInfo.getList().size() == 0) {
                fragment.statusLayout.showErrorText("暂无购买记录");
            } else {
                List<UserBuyLogInfo.ListEntity> list = buyLogInfo.getList();
                // The current page number is passed in along with the rows.
                fragment.adapter.setItems(fragment.page, list);
                fragment.hasNext = buyLogInfo.isHasNext();
                if (fragment.footerView != null) {
                    fragment.footerView.setStatus(fragment.hasNext ? LoadMoreFooterView.Status.GONE : LoadMoreFooterView.Status.THE_END);
                }

                // page advances only when more rows exist, so the next loadRecords asks for the
                // following page. For example, page 1 with hasNext true moves to 2.
                if (fragment.hasNext) {
                    fragment.page++;
                }
                fragment.statusLayout.showContent();
            }
        }
    }

}
