/*
 * Handles the label request result for the guide fragment. On error it switches the fragment's
 * state layout to its error view; otherwise it shows content, stores the returned data on the
 * fragment and calls showLabels.
 */
package com.lansator.bst.biz.guide;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.guide.UserGuideLabelInfo;

class UserGuideLabelCallback implements ResultCallback<UserGuideLabelInfo> {
    final UserGuideFragment fragment;

    UserGuideLabelCallback(UserGuideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<UserGuideLabelInfo> res) {
        if (res.hasError()) {
            fragment.stateLayout.showError();
        } else {
            fragment.stateLayout.showContent();
            fragment.labelInfo = res.getData();
            fragment.showLabels();
        }
    }
}
