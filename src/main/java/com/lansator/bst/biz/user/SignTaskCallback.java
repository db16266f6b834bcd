/*
 * Handles the sign-in request result: the view always sees the response, and only a success
 * triggers a status reload and a sendPlaySuccess event on the default EventBus.
 */
package com.lansator.bst.biz.user;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;
import com.lansator.sportsapp.model.home.SignTaskResultInfo;

import org.greenrobot.eventbus.EventBus;

class SignTaskCallback implements ResultCallback<SignTaskResultInfo> {
    final UserIndexPresenterImpl presenter;

    SignTaskCallback(UserIndexPresenterImpl userIndexPresenterImpl) {
        this.presenter = userIndexPresenterImpl;
    }

    @Override
    public void onResult(ApiRequestResponse2<SignTaskResultInfo> response) {
        this.presenter.view.showSignResult(response);
        if (!response.hasError()) {
            // The reload sets the presenter's signed flag, so a later signIn only shows a toast.
            this.presenter.loadSignStatus();
            EventBus.getDefault().post(new sendPlaySuccess());
        }
    }
}
