/*
 * Button callback that only dismisses the tips dialog, allowing state loss; the presenter it is
 * given is stored but not used here.
 */
package com.lansator.bst.biz.product.analysis.groupbuy;

import com.lansator.bst.common.ui.dialog.CommonTipsDialog;

class CancelListener implements CommonTipsDialog.ButtonCallback {
    private final MergePresenter presenter;

    CancelListener(MergePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onButtonClick(int button, CommonTipsDialog dialog) {
        dialog.dismissAllowingStateLoss();
    }
}
