/*
 * Handles each withdrawal-record page response by writing straight into the fragment's fields. On
 * the first page an error shows the full-screen error view; on later pages it goes to the footer
 * or a toast. A success replaces or appends items and advances the page counter.
 */
package com.lansator.bst.biz.user.partner.profit.record;

import com.lansator.adapterDelegate.widget.LoadMoreFooterView;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.user.partner.PartnerWithdrawalRecord;
import com.lansator.sportsapp.util.ToastUtil;

import java.util.List;

class RecordLoadCallback implements ResultCallback<PartnerWithdrawalRecord> {

    final PartnerWithdrawalRecordFragment fragment;

    RecordLoadCallback(PartnerWithdrawalRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<PartnerWithdrawalRecord> response) {
        if (response.hasError()) {
            // page stays 1 until a first-page success that has more data. So this branch covers
            // the initial load, a refresh, and a retry of the first page.
            if (fragment.page == 1) {
                fragment.loadingLayout.showError();
            } else {
                if (fragment.footerView != null) {
                    fragment.footerView.setStatus(LoadMoreFooterView.Status.ERROR);
                } else {
                    ToastUtil.getInstance(fragment.getContext()).show(response.getAlert());
                }
            }
        } else {
            PartnerWithdrawalRecord data = response.getData();
            List<PartnerWithdrawalRecord.ListEntity> list = data.getList();
            if (fragment.page == 1) {
                // An empty first page shows an empty-state text and returns; the adapter is
                // neither cleared nor filled.
                if (list.isEmpty()) {
                    fragment.loadingLayout.showErrorText("\u6682\u65e0\u76f8\u5173\u4fe1\u606f");
                    return;
                }
                fragment.adapter.clear();
            }
            fragment.loadingLayout.showContent();
            fragment.adapter.addItems(list);

            // page advances only when more data exists. For example, page 2 with hasNext true
            // becomes 3, while hasNext false keeps 2 and the next load-more just shows the end
            // footer.
            fragment.hasNext = data.isHasNext();
            if (fragment.hasNext) {
                fragment.page++;
            }

            if (fragment.footerView != null) {
                fragment.footerView.setStatus(fragment.hasNext ? LoadMoreFooterView.Status.GONE : LoadMoreFooterView.Status.THE_END);
            }
        }
    }
}
