/*
 * Passes the filter-type response, error or not, unchanged to the presenter's view through
 * showFilter, which decides whether the filter entry is shown.
 */
package com.lansator.bst.biz.homepage.newbie.newbie;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.home.homepage.HomeFilterType;

import java.util.List;

/**
 * 过滤条件回调
 */
class FilterResultCallback implements ResultCallback<List<HomeFilterType>> {
    final NewbiePresenter presenter;

    FilterResultCallback(NewbiePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<List<HomeFilterType>> response) {
        presenter.view.showFilter(response);
    }
}
