/*
 * Stores a successful tip response on VerifyPhoneActivity and has the activity redraw its tips and
 * banners. An error response changes nothing.
 */
package com.lansator.bst.biz.login;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.account.MobileBindTipInfo;

class VerifyPhoneTipCallback implements ResultCallback<MobileBindTipInfo> {
    final VerifyPhoneActivity activity;

    VerifyPhoneTipCallback(VerifyPhoneActivity act) {
        this.activity = act;
    }

    @Override
    public void onResult(ApiRequestResponse2<MobileBindTipInfo> response) {
        if (!response.hasError()){
            // The data is stored before showTipsAndBanners runs, because that method reads the
            // activity's tipInfo field.
            activity.tipInfo = response.getData();
            activity.showTipsAndBanners();
        }
    }
}
