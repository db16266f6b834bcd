/*
 * Left-button callback for the tips dialog: dismisses the dialog and calls presenter.onCancel,
 * which passes false to the presenter's dismiss listener if one is set.
 */
package com.lansator.sportsapp.biz.guide;

import com.lansator.bst.common.ui.dialog.CommonTipsDialog;

class GuideCancelListener implements CommonTipsDialog.ButtonCallback {
    final GuidePresenter presenter;

    GuideCancelListener(GuidePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onButtonClick(int index, CommonTipsDialog dialog) {
        dialog.dismissAllowingStateLoss();
        presenter.onCancel();
    }
}
