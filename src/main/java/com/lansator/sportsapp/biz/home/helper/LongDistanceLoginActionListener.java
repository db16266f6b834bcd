/*
 * Handles button actions from the multi-device login view that LongDistanceLoginShowListener
 * shows. It reaches the controller's activity and alert helper through that parent listener.
 */
package com.lansator.sportsapp.biz.home.helper;

import android.content.Intent;

import com.lansator.sportsapp.biz.home.widget.IMLongDistanceLoginView;
import com.lansator.sportsapp.biz.usercenter.UserLoginActivity;

class LongDistanceLoginActionListener implements IMLongDistanceLoginView.ActionClickListener {

    final LongDistanceLoginShowListener parent;

    LongDistanceLoginActionListener(LongDistanceLoginShowListener listener) {
        parent = listener;
    }

    @Override
    public void onAction(int action) {
        // Actions 1 and 3 only close the dialog, and 2 opens login before closing it; any other
        // value leaves the dialog open.
        switch (action) {
            case 1:
            case 3:
                // 等同于关闭dialog
                parent.controller.alertHelper.dismiss();
                break;
            case 2:
                Intent intent = new Intent(parent.controller.activity, UserLoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                parent.controller.activity.startActivity(intent);
                parent.controller.alertHelper.dismiss();
                break;
        }
    }
}
