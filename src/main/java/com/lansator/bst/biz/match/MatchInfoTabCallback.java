/*
 * Delivers the tab-list response that MatchInfoPresenter requests in start. An error is shown as a
 * message, otherwise the tab data goes to the view.
 */
package com.lansator.bst.biz.match;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.home.match.MatchInfoTab;

class MatchInfoTabCallback implements ResultCallback<MatchInfoTab> {
    final MatchInfoPresenter presenter;

    MatchInfoTabCallback(MatchInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<MatchInfoTab> resp) {
        // There is no hideLoading call because the presenter shows no loading indicator before
        // requesting tabs.
        if (resp.hasError()) {
            presenter.view.showMessage(resp.getAlert());
        } else {
            presenter.view.showTabs(resp.getData());
        }
    }
}
