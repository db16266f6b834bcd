/*
 * Delivers one page of the match list to the view and advances the presenter's page counter after
 * each successful load.
 */
package com.lansator.bst.biz.home.match;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.home.match.HomeMatchListInfo;

class MatchListCallback implements ResultCallback<HomeMatchListInfo> {
    final MatchTabPresenter presenter;

    MatchListCallback(MatchTabPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<HomeMatchListInfo> response) {
        // The page number passed is the presenter's value when the response arrives. On error
        // pageIndex is left alone, so the next loadList asks for the same page again.
        if (response.hasError()) {
            presenter.view.showListError(presenter.pageIndex, response.getAlert());
        } else {
            presenter.view.showList(presenter.pageIndex, response.getData());
            presenter.pageIndex++;
        }
    }
}
