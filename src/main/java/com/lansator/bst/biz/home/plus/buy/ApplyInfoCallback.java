/*
 * Feeds the apply-info response into VipPlusBuyFragment. An error switches the state view to its
 * error page. On success the content is shown and the data is stored in the fragment's applyInfo
 * field before bindApplyInfo runs, because that method reads the field.
 */
package com.lansator.bst.biz.home.plus.buy;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.home.plus.VipPlusApplyInfo;

class ApplyInfoCallback implements ResultCallback<VipPlusApplyInfo> {
    private final VipPlusBuyFragment fragment;

    ApplyInfoCallback(VipPlusBuyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<VipPlusApplyInfo> response) {
        if (response.hasError()) {
            fragment.stateManager.showError();
        } else {
            fragment.stateManager.showContent();
            fragment.applyInfo = response.getData();
            fragment.bindApplyInfo();
        }
    }
}
