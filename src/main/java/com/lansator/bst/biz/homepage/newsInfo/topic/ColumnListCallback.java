/*
 * Receives one page of column news, hands it to the presenter's view, and then moves the
 * presenter's paging cursor forward.
 */
package com.lansator.bst.biz.homepage.newsInfo.topic;

import android.text.TextUtils;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.home.column.ColumnListInfo;

class ColumnListCallback implements ResultCallback<ColumnListInfo> {

    final NewsTopicPresenter presenter;

    ColumnListCallback(NewsTopicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<ColumnListInfo> result) {
        // The first-page flag must be read before lastId is updated below; a null or empty lastId
        // marks a first or refreshed page.
        presenter.view.onListResult(TextUtils.isEmpty(presenter.lastId), result);
        if (!result.hasError()) {
            ColumnListInfo info = result.getData();
            // With no next page, or on error, lastId keeps its old value.
            if (info.hasNext()) {
                presenter.lastId = info.getLastId();
            }
        }
    }
}
