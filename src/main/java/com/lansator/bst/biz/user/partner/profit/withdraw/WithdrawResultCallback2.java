/*
 * Receives the WeChat withdrawal response and always closes the loading dialog first. On error it
 * shows the server alert as a toast. On success it marks the activity result OK and, when a
 * message comes back, shows it in a dialog whose button finishes the activity.
 */
package com.lansator.bst.biz.user.partner.profit.withdraw;

import android.app.Activity;
import android.text.TextUtils;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.common.ui.dialog.CommonTipsDialog;
import com.lansator.sportsapp.util.ToastUtil;

class WithdrawResultCallback2 implements ResultCallback<String> {
    final PartnerWechatWithdrawalFragment fragment;

    WithdrawResultCallback2(PartnerWechatWithdrawalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<String> response) {
        fragment.dismissLoadingDialog();
        if (response.hasError()) {
            ToastUtil.getInstance(fragment.getContext()).show(response.getAlert());
        } else {
            if (fragment.getActivity() != null) {
                // The result is set even when no message follows, so the caller still sees success
                // without the dialog.
                fragment.getActivity().setResult(Activity.RESULT_OK);
            }

            String message = response.getData();
            if (!TextUtils.isEmpty(message)) {
                new CommonTipsDialog.TipsBuilder(fragment)
                        .setContent(message)
                        .setRightButton("确定", new FinishActivityListener(this))
                        .show();
            }
        }
    }
}
