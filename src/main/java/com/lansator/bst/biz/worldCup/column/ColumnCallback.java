/*
 * Receives one page of column news for ColumnPresenterImpl and passes it to the view. On success
 * it moves the presenter's lastId cursor to the id of the page's last item, then calls showColumns
 * with the refresh flag it was created with. On error it calls the view's showError.
 */
package com.lansator.bst.biz.worldCup.column;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.home.column.ColumnListInfo;

import java.util.List;

class ColumnCallback implements ResultCallback<ColumnListInfo> {
    final ColumnPresenterImpl presenter;
    final boolean refresh;

    ColumnCallback(ColumnPresenterImpl presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onResult(ApiRequestResponse2<ColumnListInfo> reqResponse) {
        if (reqResponse.hasError()) {
            presenter.view.showError();
        } else {
            ColumnListInfo data = reqResponse.getData();
            List<ColumnListInfo.ListEntity> list = data.getList();
            // An empty page leaves lastId as it was, so the next loadMore sends the same cursor
            // again.
            if (list.size() > 0)
                presenter.lastId = list.get(list.size() - 1).getId();
            presenter.view.showColumns(refresh, data);
        }
    }
}
