/*
 * Passes the list response, whether it failed or not, straight to the presenter's view through
 * onListLoaded; unlike the header callback, it starts no further request.
 */
package com.lansator.bst.biz.homepage.newbie.content;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.home.newbie.NewbieParkListData;

class ListResponseCallback implements ResultCallback<NewbieParkListData> {
    final NewbieParkPresenterImpl presenter;

     ListResponseCallback(NewbieParkPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<NewbieParkListData> response) {
        presenter.view.onListLoaded(response);
    }
}
