/*
 * Closes the AlertDialog given at construction whenever a view carrying this listener is clicked;
 * the clicked view itself is not inspected.
 */
package com.lansator.bst.biz.account;

import android.view.View;

import com.lansator.sportsapp.widget.dialog.AlertDialog;

class UserInfoDismissClickListener implements View.OnClickListener {

    final UserInfoActivity activity;
    final AlertDialog dialog;

    UserInfoDismissClickListener(UserInfoActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
