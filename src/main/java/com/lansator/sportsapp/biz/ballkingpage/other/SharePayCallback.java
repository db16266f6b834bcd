/*
 * Shows the after-pay share dialog with the reply's data. It does so only when the reply has no
 * error and the PayHelper's context is a FragmentActivity whose support fragment manager can host
 * the dialog. Other replies are ignored.
 */
package com.lansator.sportsapp.biz.ballkingpage.other;

import android.support.v4.app.FragmentActivity;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.share.ShareAfterPayInfo;
import com.lansator.share.afterpay.ShareAfterPayDialog;

class SharePayCallback implements ResultCallback<ShareAfterPayInfo> {
    final PayHelper owner;

    SharePayCallback(PayHelper payHelper) {
        owner = payHelper;
    }

    @Override
    public void onResult(ApiRequestResponse2<ShareAfterPayInfo> response) {
        if (!response.hasError() && owner.context instanceof FragmentActivity) {
            ShareAfterPayDialog.show(owner.context, ((FragmentActivity) owner.context).getSupportFragmentManager()
                    , response.getData());
        }
    }
}
