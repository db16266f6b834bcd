package com.lansator.sportsapp.biz.homemenupage.set.fragment;

import android.content.DialogInterface;

import com.lansator.sportsapp.widget.dialog.AlertDialog;

/**
 * When the receive-message dialog closes, the list is redrawn so that a switch the user did not
 * confirm shows its saved state again.
 */
class ReceiveMsgDismissListener implements DialogInterface.OnDismissListener {
    final BstSettingMessageFragment fragment;
    final AlertDialog dialog;

    ReceiveMsgDismissListener(BstSettingMessageFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface d) {
        fragment.adapter.notifyDataSetChanged();
    }
}
