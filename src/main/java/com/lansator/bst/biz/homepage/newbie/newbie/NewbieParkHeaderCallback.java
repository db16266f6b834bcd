/*
 * Handles the header response for NewbieParkFragment. It stops the pull-to-refresh spinner before
 * branching, so the spinner stops on both outcomes. An error shows the alert and the error screen.
 * A success shows content, stores the data in the fragment's header field and calls bindHeader.
 */
package com.lansator.bst.biz.homepage.newbie.newbie;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.home.newbie.NewbieParkHeader;
import com.lansator.sportsapp.util.ToastUtil;

class NewbieParkHeaderCallback implements ResultCallback<NewbieParkHeader> {
    final NewbieParkFragment fragment;

    NewbieParkHeaderCallback(NewbieParkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<NewbieParkHeader> response) {
        fragment.refreshLayout.setRefreshing(false);
        if (response.hasError()) {
            ToastUtil.getInstance(fragment.getContext()).show(response.getAlert());
            fragment.stateView.showError();
        } else {
            fragment.stateView.showContent();
            fragment.header = response.getData();
            fragment.bindHeader();
        }
    }
}
