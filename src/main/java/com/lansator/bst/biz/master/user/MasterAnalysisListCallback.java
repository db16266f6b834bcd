/*
 * Handles the response for one page of a master user's analysis list and writes the result back
 * into the fields of the MasterAnalysisListFragment that sent the request. The fragment's page
 * counter decides how a response is used. Page 1 replaces the rows and drives the full-screen
 * loading state. A later page is appended and reported through the load-more footer. After a
 * successful response the callback stores hasNext and advances page, so the fragment's next
 * loadPage call fetches the following page.
 */
package com.lansator.bst.biz.master.user;

import com.lansator.adapterDelegate.widget.LoadMoreFooterView;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.master.MasterAnalysisListItem;
import com.lansator.bst.model.master.MasterUserAnalysisList;

import java.util.List;

class MasterAnalysisListCallback implements ResultCallback<MasterUserAnalysisList> {
    final MasterAnalysisListFragment fragment;

    MasterAnalysisListCallback(MasterAnalysisListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<MasterUserAnalysisList> response) {
        // On failure, page 1 switches the whole view to the error state, while a later page only
        // marks the footer and leaves the loaded rows visible. footerView stays null until the
        // first load-more, so the null check skips it on the initial load.
        if (response.hasError()) {
            if (fragment.page == 1) {
                fragment.viewFactory.showError();
            } else if (fragment.footerView != null) {
                fragment.footerView.setStatus(LoadMoreFooterView.Status.ERROR);
            }
        } else {
            MasterUserAnalysisList masterUserAnalysisList = response.getData();
            List<MasterAnalysisListItem> list = masterUserAnalysisList.getList();
            // An empty first page shows the empty-state text, while an empty later page changes no
            // rows.
            if (list.isEmpty()) {
                if (fragment.page == 1) {
                    fragment.viewFactory.showErrorText("暂无发布推介");
                }
            } else {
                if (fragment.page == 1) {
                    fragment.adapter.clear();
                }
                fragment.adapter.addItems(list);
                fragment.viewFactory.showContent();
            }
            // page advances only when the server reports more data. For example, after page 1 with
            // hasNext true, page becomes 2 and the footer hides. With hasNext false, page stays 1
            // and the footer shows the end state.
            fragment.hasNext = masterUserAnalysisList.isHasNext();
            if (fragment.hasNext) {
                fragment.page++;
            }
            if (fragment.footerView != null) {
                fragment.footerView.setStatus(fragment.hasNext ? LoadMoreFooterView.Status.GONE : LoadMoreFooterView.Status.THE_END);
            }
        }
    }
}
