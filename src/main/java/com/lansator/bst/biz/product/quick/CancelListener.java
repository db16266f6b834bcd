/*
 * Dialog button handler that only closes the tips dialog, leaving the purchase untouched.
 */
package com.lansator.bst.biz.product.quick;

import com.lansator.bst.common.ui.dialog.CommonTipsDialog;

class CancelListener implements CommonTipsDialog.ButtonCallback{

    final QuickWinFragment fragment;

    CancelListener(QuickWinFragment quickWinFragment) {
        fragment = quickWinFragment;
    }

    @Override
    public void onButtonClick(int which, CommonTipsDialog dialog) {
        // State-loss-tolerant dismissal avoids an exception when the click lands after the
        // fragment's state has been saved.
        dialog.dismissAllowingStateLoss();

    }
}
