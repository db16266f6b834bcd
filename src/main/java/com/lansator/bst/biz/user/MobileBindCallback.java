/*
 * Forwards the response from loadMobileBindStatus to the presenter's view unchanged, errors
 * included, so showMobileBindTip must check the response itself for an error.
 */
package com.lansator.bst.biz.user;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.account.MobileBindTipInfo;

class MobileBindCallback implements ResultCallback<MobileBindTipInfo> {
    final UserIndexPresenterImpl presenter;

    MobileBindCallback(UserIndexPresenterImpl userIndexPresenterImpl) {
        this.presenter = userIndexPresenterImpl;
    }

    @Override
    public void onResult(ApiRequestResponse2<MobileBindTipInfo> response) {
        this.presenter.view.showMobileBindTip(response);
    }
}
