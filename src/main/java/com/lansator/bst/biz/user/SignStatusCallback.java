/*
 * Applies today's sign-in status: a success records the sign flag on the presenter and shows the
 * returned image, and an error shows failure with an empty image.
 */
package com.lansator.bst.biz.user;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.home.CheckTodaySignInfo;

class SignStatusCallback implements ResultCallback<CheckTodaySignInfo> {
    final UserIndexPresenterImpl presenter;

    SignStatusCallback(UserIndexPresenterImpl userIndexPresenterImpl) {
        this.presenter = userIndexPresenterImpl;
    }

    @Override
    public void onResult(ApiRequestResponse2<CheckTodaySignInfo> response) {
        if (!response.hasError()) {
            CheckTodaySignInfo info = response.getData();
            String img = info.getImg();
            // signIn reads this flag to refuse a repeat sign-in; an error leaves the previous
            // value in place.
            this.presenter.signed = info.isSign();
            this.presenter.view.showSignStatus(true, img);
            return;
        }
        this.presenter.view.showSignStatus(false, "");
    }
}
