/*
 * Receives the user-detail response for MasterUserFragment. It stops the pull-to-refresh spinner
 * in every outcome and then switches the fragment to its error or content state, with success also
 * filling the header through showUserInfo.
 */
package com.lansator.bst.biz.master.user;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.master.MasterAnalysisUserInfo;

class MasterUserInfoCallback implements ResultCallback<MasterAnalysisUserInfo> {
    final MasterUserFragment fragment;

    MasterUserInfoCallback(MasterUserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<MasterAnalysisUserInfo> response) {
        fragment.mRefreshLayout.setRefreshing(false);
        if (response.hasError()){
            fragment.viewFactory.showError();
        }else {
            fragment.viewFactory.showContent();
            fragment.showUserInfo(response.getData());
        }
    }
}
