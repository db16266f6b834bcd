/*
 * The left-hand button of the not-joined group dialog only closes the dialog and leaves the
 * message list as it was.
 */
package com.lansator.bst.biz.message.list;

import com.lansator.bst.common.ui.dialog.CommonTipsDialog;

/**
 * {@link MessageListFragment} 点击群详情 未加入 提示：取消
 */
class CancelTipsClickListener implements CommonTipsDialog.ButtonCallback {

    final MessageListFragment fragment;

    CancelTipsClickListener(MessageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onButtonClick(int which, CommonTipsDialog dialog) {
        // Uses the state-loss variant, so the dismiss does not fail after the fragment's state has
        // been saved.
        dialog.dismissAllowingStateLoss();
    }
}
