/*
 * Receives a search-result page for NewsListPresenter. On error the view shows its error state.
 * Otherwise the last item id becomes the paging cursor, the page is shown, and a non-empty key
 * from the response is passed on to the view.
 */
package com.lansator.bst.biz.homepage.newsInfo;

import android.text.TextUtils;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.home.column.ColumnListInfo;

import java.util.List;

/**
 * 专栏列表加载回调
 */
class ColumnListLoadCallback implements ResultCallback<ColumnListInfo> {

    final NewsListPresenter presenter;
    final boolean refresh;

    ColumnListLoadCallback(NewsListPresenter presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onResult(ApiRequestResponse2<ColumnListInfo> response) {
        if (response.hasError()) {
            presenter.view.showEmpty();
        } else {
            ColumnListInfo data = response.getData();
            List<ColumnListInfo.ListEntity> list = data.getList();
            if (list.size() > 0) {
                presenter.lastId = list.get(list.size() - 1).getId();
            }

            presenter.view.showColumnList(refresh, data);
            // In NewsListFragment this key becomes the search box hint and makes the search bar
            // visible.
            if (!TextUtils.isEmpty(data.getKey()))
                presenter.view.showError(data.getKey());
        }
    }
}
