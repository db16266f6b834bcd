/*
 * Handles the guide window response: situations 3 to 5 use the text info directly, while all other
 * situations need an image URL and go on to download it.
 */
package com.lansator.sportsapp.biz.guide;

import android.text.TextUtils;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.guide.GuideWindowInfo;

class GuideWindowCallback implements ResultCallback<GuideWindowInfo> {
    final GuidePresenter presenter;
    final boolean autoShow;
    final int index;

    GuideWindowCallback(GuidePresenter presenter, boolean autoShow, int index) {
        this.presenter = presenter;
        this.autoShow = autoShow;
        this.index = index;
    }

    @Override
    public void onResult(ApiRequestResponse2<GuideWindowInfo> response) {
        // On error nothing is stored, and show() is not called even when autoShow is set.
        if (response.hasError())
            return;

        GuideWindowInfo windowInfo = response.getData();
        // TextUtils.equals accepts null, so a null situation takes the image branch.
        if (TextUtils.equals(presenter.situation, GuidePresenter.SITUATION_3)
                || TextUtils.equals(presenter.situation, GuidePresenter.SITUATION_4)
                || TextUtils.equals(presenter.situation, GuidePresenter.SITUATION_5)) {
            if (null != windowInfo) {
                presenter.windowInfo = windowInfo;
                if (autoShow) {
                    presenter.show();
                }
            }
        } else {
            // Null data or an empty image URL stops here and leaves popup unchanged.
            if (null != windowInfo && !TextUtils.isEmpty(windowInfo.getImg())) {
                presenter.downloadImage(windowInfo.getImg(), windowInfo, index, autoShow);
            }
        }
    }
}
