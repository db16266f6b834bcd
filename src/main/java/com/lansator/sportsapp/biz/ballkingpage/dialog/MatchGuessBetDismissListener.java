/*
 * Hides the soft keyboard from the bet dialog's input field whenever the dialog is dismissed. The
 * DialogInterface argument is ignored.
 */
package com.lansator.sportsapp.biz.ballkingpage.dialog;

import android.content.DialogInterface;

import com.lansator.sportsapp.util.KeyboardUtil;

class MatchGuessBetDismissListener implements DialogInterface.OnDismissListener {
    final MatchGuessBetDialog dialog;

    MatchGuessBetDismissListener(MatchGuessBetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog1) {
        KeyboardUtil.hideKeyboard(dialog.mInputEdt);
    }
}
