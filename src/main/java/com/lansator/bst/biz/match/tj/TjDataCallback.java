/*
 * Forwards each TJ list response, success or error, unchanged to the presenter's view, which
 * decides how to show it.
 */
package com.lansator.bst.biz.match.tj;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.home.TjListItem;

import java.util.List;

/**
 * 数据加载 请求回调
 */

class TjDataCallback implements ResultCallback<List<TjListItem>> {
    final TjListPresenter presenter;

    TjDataCallback(TjListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<List<TjListItem>> response) {
        presenter.view.showList(response);
    }
}
