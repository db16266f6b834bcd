/*
 * Handles each list response for the fragment that made the request, writing back into its views,
 * adapter and paging fields. An empty lastId marks a first page or a refresh. That decides how
 * errors and empty results are shown and whether old rows are cleared.
 */
package com.lansator.home.column.video;

import android.text.TextUtils;

import com.lansator.adapterDelegate.widget.LoadMoreFooterView;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.home.column.ColumnListInfo;
import com.lansator.sportsapp.util.ToastUtil;

import java.util.List;

/**
 * Desction:加载栏目列表的回调
 */
class LoadListCallback implements ResultCallback<ColumnListInfo> {

    final ColumnListFragment owner;

    LoadListCallback(ColumnListFragment columnListFragment) {
        owner = columnListFragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<ColumnListInfo> response) {
        // The refresh spinner is stopped for every response, success or failure.
        owner.refreshLayout.setRefreshing(false);
        if (response.hasError()) {
            if (TextUtils.isEmpty(owner.lastId)) {
                owner.statusLayout.showError();
            } else {
                if (owner.footerView != null) {
                    owner.footerView.setStatus(LoadMoreFooterView.Status.ERROR);
                } else {
                    // With no footer yet, a failure on a later page falls back to a toast of the
                    // response's alert text.
                    ToastUtil.getInstance(owner.getContext()).show(response.getAlert());
                }
            }
        } else {
            ColumnListInfo columnListInfo = response.getData();
            List<ColumnListInfo.ListEntity> list = columnListInfo.getList();
            if (TextUtils.isEmpty(owner.lastId)) {
                if (list.isEmpty()) {
                    owner.statusLayout.showErrorText("暂无数据");
                    return;
                } else {
                    // Rows are cleared only once a non-empty first page arrives, so a failed or
                    // empty refresh never removes the old rows.
                    owner.adapter.clear();
                }
            }
            owner.statusLayout.showContent();
            owner.adapter.addItems(owner.groupItems(list));
            owner.hasNext = columnListInfo.hasNext();
            if (owner.hasNext) {
                // The cursor is the id of the last raw entry, taken before grouping, and it moves
                // only while more pages exist.
                owner.lastId = list.get(list.size() - 1).getId();
            }
            if (owner.footerView != null) {
                owner.footerView.setStatus(owner.hasNext ?
                        LoadMoreFooterView.Status.GONE : LoadMoreFooterView.Status.THE_END);
            }
        }
    }
}
