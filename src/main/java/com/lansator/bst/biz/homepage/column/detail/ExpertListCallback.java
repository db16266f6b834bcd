/*
 * Passes the expert list response to the view unchanged, including error responses, so the view
 * alone decides how to show a failed or empty list.
 */
package com.lansator.bst.biz.homepage.column.detail;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.home.TjListItem;

import java.util.List;

class ExpertListCallback implements ResultCallback<List<TjListItem>> {
    final ColumnDetailPresenter presenter;

    ExpertListCallback(ColumnDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<List<TjListItem>> response) {
        presenter.view.onMoreNewsLoaded(response);
    }
}
