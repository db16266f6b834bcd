/*
 * Handles the reply to a withdrawal submitted from PartnerWithdrawalGiftFragment, and dismisses
 * the loading dialog on both paths. An error shows the server alert as a toast. A success marks
 * the activity result OK and, when the reply carries text, shows it in a dialog whose button
 * finishes the activity.
 */
package com.lansator.bst.biz.user.partner.profit.withdraw;

import android.app.Activity;
import android.text.TextUtils;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.common.ui.dialog.CommonTipsDialog;
import com.lansator.sportsapp.util.ToastUtil;

class GiftWithdrawResultCallback implements ResultCallback<String> {

    final PartnerWithdrawalGiftFragment fragment;

    GiftWithdrawResultCallback(PartnerWithdrawalGiftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<String> response) {
        fragment.dismissLoadingDialog();
        if (response.hasError()) {
            ToastUtil.getInstance(fragment.getContext()).show(response.getAlert());
        } else {
            if (fragment.getActivity() != null) {
                fragment.getActivity().setResult(Activity.RESULT_OK);
            }

            String data = response.getData();
            // With empty reply text no dialog appears and the activity stays open, though its
            // result is already OK.
            if (!TextUtils.isEmpty(data)) {
                new CommonTipsDialog.TipsBuilder(fragment).setContent(data).setRightButton("\u786e\u5b9a", new GiftFinishListener(GiftWithdrawResultCallback.this)).show();
            }
        }
    }
}
