/*
 * Hands a page response to the view and moves the presenter's page counter forward only when the
 * page loaded without error.
 */
package com.lansator.bst.biz.match.hotList;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.home.match.HomeMatchListInfo;

class HotMatchListCallback implements ResultCallback<HomeMatchListInfo> {

    final HotMatchListPresenter presenter;

    HotMatchListCallback(HotMatchListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<HomeMatchListInfo> response) {
        // The index is read before it is incremented. Loading page 1 shows page 1 and then sets
        // pageIndex to 2. On error it stays at 1, so a retry asks for the same page.
        presenter.view.showList(response, presenter.pageIndex);
        if (!response.hasError()) {
            presenter.pageIndex++;
        }
    }
}
