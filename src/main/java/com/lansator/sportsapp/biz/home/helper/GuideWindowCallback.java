/*
 * Handles the guide-window API reply. A successful response with a non-empty image URL goes to
 * showGuideWindow, together with the situation code this callback was created with.
 */
package com.lansator.sportsapp.biz.home.helper;

import android.text.TextUtils;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.guide.GuideWindowInfo;

class GuideWindowCallback implements ResultCallback<GuideWindowInfo> {
    final HomeGuidePresenter home;
    final int position;

    GuideWindowCallback(HomeGuidePresenter presenter, int index) {
        home = presenter;
        position = index;
    }

    @Override
    public void onResult(ApiRequestResponse2<GuideWindowInfo> response) {
        // Error responses, null data and an empty image URL all end here without a popup.
        if (!response.hasError()) {
            GuideWindowInfo info = response.getData();
            if (info != null && !TextUtils.isEmpty(info.getImg())) {
                home.showGuideWindow(info.getImg(), info, position);
            }
        }
    }
}
