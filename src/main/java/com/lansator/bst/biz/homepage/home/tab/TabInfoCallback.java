/*
 * Passes the tab-list response, whether it failed or not, straight to the presenter's view. There
 * showTabInfo either shows the error state or fills both grids.
 */
package com.lansator.bst.biz.homepage.home.tab;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.home.homepage.HomeAllTabInfo;

class TabInfoCallback implements ResultCallback<HomeAllTabInfo> {
    final HomeTabEditPresenter presenter;

    TabInfoCallback(HomeTabEditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<HomeAllTabInfo> response) {
        presenter.view.showTabInfo(response);
    }
}
