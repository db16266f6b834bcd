/*
 * Closes an `AlertDialog` and then redraws the message-settings adapter, so every row shows its
 * current state once the dialog is gone.
 */
package com.lansator.sportsapp.biz.homemenupage.set.fragment;

import android.view.View;

import com.lansator.sportsapp.widget.dialog.AlertDialog;

class DialogDismissRefreshListener implements View.OnClickListener {
    final AlertDialog dialog;
    final BstSettingMessageFragment fragment;

    DialogDismissRefreshListener(BstSettingMessageFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        this.fragment.adapter.notifyDataSetChanged();
    }
}
