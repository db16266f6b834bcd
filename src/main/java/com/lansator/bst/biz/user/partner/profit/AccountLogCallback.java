/*
 * Applies one page of the balance log to AccountLogFragment. The page number is captured when the
 * callback is created, and a response arriving after page has changed is dropped. On success, page
 * 1 either replaces the list or shows an empty message, later pages append, and hasNext and page
 * advance. On failure, page 1 shows the error state, and later pages report through the footer or
 * a toast.
 */
package com.lansator.bst.biz.user.partner.profit;

import com.lansator.adapterDelegate.widget.LoadMoreFooterView;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.user.partner.PartnerAccountLogInfo;
import com.lansator.sportsapp.util.ToastHelper2;

import java.util.List;

class AccountLogCallback implements ResultCallback<PartnerAccountLogInfo> {

    final AccountLogFragment fragment;

    private final int requestPage;

    AccountLogCallback(AccountLogFragment fragment) {
        this.fragment = fragment;
        // Captured at construction, which happens in requestPage right after pageIndex is written,
        // so it matches the page that was sent.
        this.requestPage = fragment.page;
    }

    @Override
    public void onResult(ApiRequestResponse2<PartnerAccountLogInfo> response) {
        // The paging state moved on since this request was made, so its result no longer applies.
        if (requestPage != fragment.page) {
            return;
        }
        if (!response.hasError()) {
            PartnerAccountLogInfo info = response.getData();
            List<PartnerAccountLogInfo.ListEntity> list = info.getList();

            if (fragment.page == 1) {
                //首次加载
                if (list.isEmpty()) {
                    //首次加载无数据
                    fragment.stateLayout.showErrorText("暂无相关数据");
                    return;
                } else {
                    // The list is cleared only once page 1 has data, so old rows stay visible
                    // until new ones arrive.
                    fragment.adapter.clear();
                }
            }

            fragment.stateLayout.showContent();

            fragment.adapter.addItems(list);

            //是否有下一页
            fragment.hasNext = info.isHasNext();

            //页码加一
            if (fragment.hasNext) {
                // page advances only when another page exists, so it then names the next page to
                // request. For example, after page 1 with hasNext true, page becomes 2.
                fragment.page++;
            }

            if (null != fragment.footer) {
                // footer stays null until the load-more delegate first calls back.
                fragment.footer.setStatus(fragment.hasNext ? LoadMoreFooterView.Status.GONE : LoadMoreFooterView.Status.THE_END);
            }
        } else {
            if (fragment.page == 1) {
                // 首次请求
                fragment.stateLayout.showError();
            } else {
                if (fragment.footer != null) {
                    fragment.footer.setStatus(LoadMoreFooterView.Status.ERROR);
                } else {
                    // Without a footer, the server's alert text is shown as a toast instead.
                    ToastHelper2.get(fragment.getContext()).show(response.getAlert());
                }
            }
        }
    }


}
