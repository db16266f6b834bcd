/*
 * Hides the soft keyboard from NewMatchGuessBetDialog's input field when the dialog is dismissed,
 * so the keyboard does not stay open after the dialog closes.
 */
package com.lansator.sportsapp.biz.ballkingpage.dialog;

import android.content.DialogInterface;

import com.lansator.sportsapp.util.KeyboardUtil;

class NewMatchBetDismissListener implements DialogInterface.OnDismissListener {
    final NewMatchGuessBetDialog dialog;

    NewMatchBetDismissListener(NewMatchGuessBetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        KeyboardUtil.hideKeyboard(dialog.mInputEdt);
    }
}
