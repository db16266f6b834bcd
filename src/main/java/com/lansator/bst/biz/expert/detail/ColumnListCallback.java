/*
 * Handles one page of an expert's column list and writes the outcome back into the owning
 * fragment's fields, which the fragment reads on its next request. An empty or null lastId marks a
 * first-page load, so errors and empty results go to the full-screen state view. Later pages
 * report through the load-more footer, or through a toast when no footer has been handed over yet.
 * On success it appends the page, records hasNext and moves lastId to the last item's id.
 */
package com.lansator.bst.biz.expert.detail;

import android.text.TextUtils;

import com.lansator.adapterDelegate.widget.LoadMoreFooterView;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.home.column.ColumnListInfo;
import com.lansator.sportsapp.util.ToastUtil;

import java.util.List;

/**
 * 专栏列表请求回调
 */
class ColumnListCallback implements ResultCallback<ColumnListInfo> {

    final ExpertColumnListFragment owner;

    ColumnListCallback(ExpertColumnListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(ApiRequestResponse2<ColumnListInfo> response) {
        if (response.hasError()) {
            if (TextUtils.isEmpty(owner.lastId)) {
                owner.stateLayout.showError();
                return;
            }
            if (null != owner.footerView) {
                owner.footerView.setStatus(LoadMoreFooterView.Status.ERROR);
            } else {
                ToastUtil.getInstance(owner.getContext()).show(response.getAlert());
            }

            return;
        }

        ColumnListInfo data = response.getData();
        List<ColumnListInfo.ListEntity> items = data.getList();

        if (TextUtils.isEmpty(owner.lastId)) {
            if (items.isEmpty()) {
                owner.stateLayout.showEmptyText("暂无数据");
                return;
            }
            // A first-page load replaces whatever was shown, so a refresh does not duplicate rows.
            owner.adapter.clear();
        }

        owner.stateLayout.showContent();
        owner.adapter.addItems(items);
        owner.hasNext = data.hasNext();

        if (owner.hasNext && !items.isEmpty()) {
            // The cursor only advances while more pages exist.
            owner.lastId = items.get(items.size() - 1).getId();
        }

        if (null != owner.footerView) {
            owner.footerView.setStatus(owner.hasNext ? LoadMoreFooterView.Status.GONE : LoadMoreFooterView.Status.THE_END);
        }
    }
}
