/*
 * Receives a column-list page for NewsListPresenter and stores the last item id as the next-page
 * cursor. It then passes the page to the view's appendColumnList, or shows the view's error state
 * when the request fails.
 */
package com.lansator.bst.biz.homepage.newsInfo;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.home.column.ColumnListInfo;

import java.util.List;

/**
 * 专栏列表分页回调
 */
class ColumnListPageCallback implements ResultCallback<ColumnListInfo> {

    final NewsListPresenter presenter;
    final boolean refresh;

    ColumnListPageCallback(NewsListPresenter presenter, boolean refresh) {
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
            // Skipped for an empty page, so the cursor stays where the previous page left it.
            if (list.size() > 0) {
                presenter.lastId = list.get(list.size() - 1).getId();
            }
            presenter.view.appendColumnList(refresh, data);
        }
    }
}
