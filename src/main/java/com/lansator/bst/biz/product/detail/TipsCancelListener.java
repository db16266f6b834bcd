/*
 * Button callback for a tips dialog whose click handler takes no action: it neither dismisses the
 * dialog nor calls the activity.
 */
package com.lansator.bst.biz.product.detail;

import com.lansator.bst.common.ui.dialog.CommonTipsDialog;

class TipsCancelListener implements CommonTipsDialog.ButtonCallback {

    final BstProductDetailActivity activity;

    TipsCancelListener(BstProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onButtonClick(int which, CommonTipsDialog dialog) {

    }
}
