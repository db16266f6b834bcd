/*
 * Applies one page of the followed-expert list to MasterAttentionFragment, writing straight into
 * its views and paging fields. Page 1 decides the state of the whole screen, while later pages
 * report only through the load-more footer.
 */
package com.lansator.bst.biz.attention;

import com.lansator.adapterDelegate.widget.LoadMoreFooterView;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.master.MasterAttentionItem;
import com.lansator.bst.model.master.MasterAttentionList;

import java.util.List;

class MasterAttentionListCallback implements ResultCallback<MasterAttentionList> {
    final MasterAttentionFragment fragment;

    MasterAttentionListCallback(MasterAttentionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<MasterAttentionList> response) {
        fragment.refreshLayout.setRefreshing(false);
        if (response.hasError()) {
            // An error on page 1 shows the full error view. On later pages the footer shows the
            // error, but only if a footer has been attached.
            if (fragment.pageNum == 1) {
                fragment.stateView.showError();
            } else if (fragment.footerView != null) {
                fragment.footerView.setStatus(LoadMoreFooterView.Status.ERROR);
            }
        } else {
            MasterAttentionList data = response.getData();
            List<MasterAttentionItem> list = data.getList();
            // An empty page changes the screen only on page 1. A non-empty page 1 clears the old
            // rows first, while later pages append to them.
            if (list.isEmpty()) {
                if (fragment.pageNum == 1) {
                    fragment.stateView.showEmptyText("暂无关注达人");
                }
            } else {
                if (fragment.pageNum == 1) {
                    fragment.adapter.clear();
                }
                fragment.adapter.addItems(list);
                fragment.stateView.showContent();
            }
            fragment.hasMore = data.hasNext();
            // pageNum moves on only when the server reports a next page, so the next load-more
            // asks for the following page. For example, page 1 with hasNext true sets pageNum to
            // 2, and the footer goes to GONE.
            if (fragment.hasMore) {
                fragment.pageNum++;
            }
            if (fragment.footerView != null) {
                fragment.footerView.setStatus(fragment.hasMore ? LoadMoreFooterView.Status.GONE : LoadMoreFooterView.Status.THE_END);
            }
        }
    }
}
