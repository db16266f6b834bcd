/*
 * Receives the header response and hands it to the presenter's view first. Only when the response
 * has no error does it ask the presenter to load the list, so a list request always follows a
 * successful header.
 */
package com.lansator.bst.biz.homepage.newbie.content;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.home.newbie.NewbieParkHeader;

class HeaderResponseCallback implements ResultCallback<NewbieParkHeader> {
    final NewbieParkPresenterImpl presenter;

    HeaderResponseCallback(NewbieParkPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<NewbieParkHeader> response) {
        presenter.view.onHeaderLoaded(response);
        if (!response.hasError()) {
            presenter.loadList();
        }
    }
}
