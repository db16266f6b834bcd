/*
 * Handles the reply to a withdrawal sent by PartnerWithdrawalAliFragment.withdraw, hiding the
 * progress dialog first on both paths. An error toasts the server alert and leaves the form open
 * for another try. A success sets the activity result to OK and shows any reply text in a dialog
 * whose button finishes the activity through AliFinishListener.
 */
package com.lansator.bst.biz.user.partner.profit.withdraw;

import android.app.Activity;
import android.text.TextUtils;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.common.ui.dialog.CommonTipsDialog;
import com.lansator.sportsapp.util.ToastUtil;

class WithdrawResultCallback implements ResultCallback<String> {

    final PartnerWithdrawalAliFragment fragment;

    WithdrawResultCallback(PartnerWithdrawalAliFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<String> response) {
        fragment.hideProgress();
        if (response.hasError()) {
            ToastUtil.getInstance(fragment.getContext()).show(response.getAlert());
        } else {
            if (fragment.getActivity() != null) {
                // Set before the dialog, so the caller gets OK even if the user leaves without
                // pressing the dialog's button.
                fragment.getActivity().setResult(Activity.RESULT_OK);
            }

            String data = response.getData();
            if (!TextUtils.isEmpty(data)) {
                new CommonTipsDialog.TipsBuilder(fragment).setContent(data).setRightButton("\u786e\u5b9a", new AliFinishListener(WithdrawResultCallback.this)).show();
            }
        }
    }
}
