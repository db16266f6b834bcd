/*
 * Receives the withdrawal info for PartnerWithdrawalGiftFragment. An error switches the fragment's
 * view helper to its error state. A success stores the data on the fragment, shows the content and
 * calls bindInfo.
 */
package com.lansator.bst.biz.user.partner.profit.withdraw;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.user.partner.PartnerWithdrawalInfo;

class GiftInfoCallback implements ResultCallback<PartnerWithdrawalInfo> {

    final PartnerWithdrawalGiftFragment fragment;

    GiftInfoCallback(PartnerWithdrawalGiftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<PartnerWithdrawalInfo> response) {
        if (response.hasError()) {
            fragment.viewHelper.showError();
        } else {
            // Stored first, so the fragment already holds the new info when bindInfo runs.
            fragment.withdrawalInfo = response.getData();
            fragment.viewHelper.showContent();
            fragment.bindInfo();
        }
    }
}
