/*
 * Handles the merge detail response for JoinMergeDialog: on error it shows the state view's error;
 * otherwise it shows content, stores the data on the dialog and binds it.
 */
package com.lansator.bst.biz.product.analysis.groupbuy;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.home.TjMergeInfo;

class MergeDetailCallback implements ResultCallback<TjMergeInfo> {
    private final JoinMergeDialog dialog;

    MergeDetailCallback(JoinMergeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResult(ApiRequestResponse2<TjMergeInfo> response) {
        if (response.hasError()) {
            dialog.statusLayout.showError();
        } else {
            dialog.statusLayout.showContent();
            // mergeInfo has to be assigned before bindData, which reads it.
            dialog.mergeInfo = response.getData();

            dialog.bindData();
        }
    }
}
