/*
 * Handles a click on a dialog button. It closes the dialog, then either asks for a phone number
 * when the logged-in user has none, or submits the link request at once.
 */
package com.lansator.sportsapp.biz.promotionpage.activity;

import android.view.View;

import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.widget.dialog.AlertDialog;

class BindMobileClickListener implements View.OnClickListener {
    final LinkRaidersActivity activity;
    final AlertDialog dialog;

    BindMobileClickListener(LinkRaidersActivity a, AlertDialog d) {
        activity = a;
        dialog = d;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();

        User user = AppState.user;
        // A null user skips the phone prompt and goes to submitLinkRequest. Only a present user
        // whose mobile is null or empty is sent to showPhoneDialog.
        if (null != user
                && (user.getMobile() == null || ""
                .equals(AppState.user.getMobile()))) {
            // 显示手机号码提示
            activity.showPhoneDialog();
        } else {
            // 提交用户请求
            activity.submitLinkRequest();
        }
    }
}
