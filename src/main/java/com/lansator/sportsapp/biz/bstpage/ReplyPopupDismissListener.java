/*
 * Sets the activity's replyTarget back to null whenever the popup this listener is attached to is
 * dismissed.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.widget.PopupWindow;

class ReplyPopupDismissListener implements PopupWindow.OnDismissListener {
    final ReplyListActivity activity;

    ReplyPopupDismissListener(ReplyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.replyTarget = null;
    }
}
