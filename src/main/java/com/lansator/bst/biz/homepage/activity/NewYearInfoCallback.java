/*
 * Receives the activity-data response for NewYearActFragment: it stops the refresh spinner, then
 * shows either the error state or the content with its cards.
 */
package com.lansator.bst.biz.homepage.activity;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.home.activity.NewYearActInfo;

class NewYearInfoCallback implements ResultCallback<NewYearActInfo> {

    final NewYearActFragment fragment;

    NewYearInfoCallback(NewYearActFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onResult(ApiRequestResponse2<NewYearActInfo> response) {
        // Stopped in both outcomes, so a failed pull-to-refresh does not leave the spinner
        // running.
        fragment.refreshLayout.setRefreshing(false);
        if (response.hasError()) {
            fragment.statusLayout.showError();
        } else {
            fragment.statusLayout.showContent();

            NewYearActInfo info = response.getData();

            fragment.showInfo(info);
        }
    }
}
