/*
 * Closes the purchase tips dialog when its left button is pressed, with no other action.
 */
package com.lansator.bst.biz.homepage.newbie.hot;

import com.lansator.bst.common.ui.dialog.CommonTipsDialog;

/**
 * 关闭回调
 */

class DismissListener implements CommonTipsDialog.ButtonCallback {
    final NewbieHotFragment fragment;

    DismissListener(NewbieHotFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onButtonClick(int which, CommonTipsDialog dialog) {
        dialog.dismissAllowingStateLoss();
    }

}
