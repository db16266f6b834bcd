/*
 * Receives the withdrawal info for PartnerWithdrawalAliFragment. An error shows the loading
 * layout's error view, whose retry reloads the info. A success shows the content, stores the info
 * and binds it to the form.
 */
package com.lansator.bst.biz.user.partner.profit.withdraw;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.user.partner.PartnerWithdrawalInfo;

class WithdrawalInfoCallback implements ResultCallback<PartnerWithdrawalInfo> {

    final PartnerWithdrawalAliFragment fragment;

    WithdrawalInfoCallback(PartnerWithdrawalAliFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<PartnerWithdrawalInfo> response) {
        if (response.hasError()) {
            fragment.loadingLayout.showError();
        } else {
            fragment.loadingLayout.showContent();
            // Must be stored before bindInfo, which reads info without a null check.
            fragment.info = response.getData();
            fragment.bindInfo();
        }
    }
}
