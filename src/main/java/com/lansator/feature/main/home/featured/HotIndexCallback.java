/*
 * Applies one hot-index answer to the fragment that asked for it. The cursor the request was made
 * with tells a first page from a later one, and a current answer from a stale one.
 */
package com.lansator.feature.main.home.featured;

import android.text.TextUtils;

import com.lansator.adapterDelegate.widget.LoadMoreFooterView;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.home.hot.HomeHotIndexInfo;
import com.lansator.sportsapp.util.ToastUtil;

import java.util.List;

/**
 * A page of the hot index: the first page replaces the list (or shows "暂无数据" when empty),
 * later pages are appended; a failed first page takes the whole screen, a later one the footer.
 */
class HotIndexCallback implements ResultCallback<HomeHotIndexInfo> {
    final FeaturedTabFragment owner;
    final String requestLastId;

    HotIndexCallback(FeaturedTabFragment owner) {
        this.owner = owner;
        this.requestLastId = owner.lastId;
    }

    @Override
    public void onResult(ApiRequestResponse2<HomeHotIndexInfo> response) {
        // Drops stale answers: a page-2 request made with lastId "abc" is ignored if a pull-down
        // has since reset lastId to empty.
        if (!TextUtils.equals(requestLastId, owner.lastId)) {
            return;
        }
        owner.refreshLayout.setRefreshing(false);
        boolean firstPage = TextUtils.isEmpty(requestLastId);
        if (response.hasError()) {
            if (firstPage) {
                owner.statusLayout.showError();
            } else if (owner.footerView != null) {
                owner.footerView.setStatus(LoadMoreFooterView.Status.ERROR);
            } else {
                // With no footer yet there is nowhere in the list to show the error, so the
                // server's alert is shown as a toast.
                ToastUtil.getInstance(owner.getContext()).show(response.getAlert());
            }
            return;
        }
        HomeHotIndexInfo info = response.getData();
        List<HomeHotIndexInfo.ListEntity> sections = info.getList();
        if (firstPage) {
            if (sections.isEmpty()) {
                owner.statusLayout.showErrorText("暂无数据");
                return;
            }
            owner.adapter.clear();
        }
        owner.statusLayout.showContent();
        owner.adapter.addItems(FeaturedTabFragment.flatten(sections));
        // The cursor moves on only while more pages remain, so after the end lastId keeps the last
        // page's cursor.
        owner.hasNext = info.hasNext();
        if (owner.hasNext) {
            owner.lastId = info.getLastId();
        }
        if (owner.footerView != null) {
            owner.footerView.setStatus(owner.hasNext ? LoadMoreFooterView.Status.GONE : LoadMoreFooterView.Status.THE_END);
        }
    }
}
