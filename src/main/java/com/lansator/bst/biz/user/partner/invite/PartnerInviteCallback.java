/*
 * Receives the invite-info response for a PartnerInviteFragment and writes into its
 * package-visible fields. An error shows the error state; otherwise content is shown, the data is
 * stored in info and showInfo renders it.
 */
package com.lansator.bst.biz.user.partner.invite;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.user.partner.PartnerInviteInfo;

class PartnerInviteCallback implements ResultCallback<PartnerInviteInfo> {

    final PartnerInviteFragment fragment;

    PartnerInviteCallback(PartnerInviteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<PartnerInviteInfo> response) {
        if (response.hasError()) {
            fragment.stateLayout.showError();
        }else {
            fragment.stateLayout.showContent();

            // info has to be assigned before showInfo, which reads it.
            fragment.info = response.getData();

            fragment.showInfo();

        }
    }
}
