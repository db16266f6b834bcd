/*
 * Handles the WeChat info response. An error switches the loading view to its error state, from
 * which retry is possible. Success shows content, stores the info and renders it.
 */
package com.lansator.bst.biz.user.partner.profit.withdraw;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.user.partner.PartnerWithdrawalInfo;

class WithdrawalInfoCallback2 implements ResultCallback<PartnerWithdrawalInfo> {
    final PartnerWechatWithdrawalFragment fragment;

    WithdrawalInfoCallback2(PartnerWechatWithdrawalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<PartnerWithdrawalInfo> response) {
        if (response.hasError()) {
            fragment.viewHelper.showError();
        } else {
            fragment.viewHelper.showContent();
            // The assignment must come before bindInfo, which reads the field without a null
            // check.
            fragment.withdrawalInfo = response.getData();
            fragment.bindInfo();
        }
    }
}
