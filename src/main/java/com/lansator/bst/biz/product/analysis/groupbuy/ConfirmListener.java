/*
 * Confirm-button callback for the cancel-merge prompt: it dismisses the tips dialog first and then
 * asks the presenter to cancel the merge this listener was built with.
 */
package com.lansator.bst.biz.product.analysis.groupbuy;

import com.lansator.bst.common.ui.dialog.CommonTipsDialog;
import com.lansator.sportsapp.model.home.TjMergeInfo;

class ConfirmListener implements CommonTipsDialog.ButtonCallback {
    private final MergePresenter presenter;
    private final TjMergeInfo mergeInfo;

    ConfirmListener(MergePresenter presenter, TjMergeInfo mergeInfo) {
        this.presenter = presenter;
        this.mergeInfo = mergeInfo;
    }

    @Override
    public void onButtonClick(int button, CommonTipsDialog dialog) {
        dialog.dismissAllowingStateLoss();
        presenter.cancelMerge(mergeInfo);
    }
}
