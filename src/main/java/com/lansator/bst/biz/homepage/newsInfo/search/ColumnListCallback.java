/*
 * Handles each page of news search results for SearchPresenter. It reports the page to the view,
 * then moves the paging cursor to the id of the last item received.
 */
package com.lansator.bst.biz.homepage.newsInfo.search;

import android.text.TextUtils;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.home.column.ColumnListInfo;

import java.util.List;

class ColumnListCallback implements ResultCallback<ColumnListInfo> {
    final SearchPresenter presenter;

    ColumnListCallback(SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<ColumnListInfo> response) {
        // This is read before lastId changes. refresh resets lastId to an empty string, so an
        // empty value marks the response as the first page.
        boolean isFirst = TextUtils.isEmpty(presenter.lastId);
        presenter.view.onListResult(isFirst, response);
        if (!response.hasError()) {
            ColumnListInfo data = response.getData();
            List<ColumnListInfo.ListEntity> list = data.getList();
            // An empty or failed page leaves lastId as it is, so the next loadMore asks from the
            // same position. For example, ids a, b, c set lastId to c.
            if (!list.isEmpty()) {
                presenter.lastId = list.get(list.size() - 1).getId();
            }
        }
    }
}
