/*
 * Handles the account summary response for PartnerProfitFragment. It stops the pull-to-refresh
 * spinner first, then either shows the error state or shows content and passes the data to
 * showAccountInfo.
 */
package com.lansator.bst.biz.user.partner.profit;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.user.partner.PartnerAccountInfo;

class AccountInfoCallback implements ResultCallback<PartnerAccountInfo> {

    final PartnerProfitFragment fragment;

    AccountInfoCallback(PartnerProfitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<PartnerAccountInfo> response) {
        // This runs before the error check so the spinner also stops when the request fails.
        fragment.refreshLayout.setRefreshing(false);

        if (response.hasError()) {
            fragment.stateLayout.showError();
        } else {
            fragment.stateLayout.showContent();

            fragment.showAccountInfo(response.getData());
        }
    }
}
