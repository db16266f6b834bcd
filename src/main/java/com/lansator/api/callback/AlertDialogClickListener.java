/*
 * Wraps a click listener for an AlertDialog button, so that each click runs the optional listener
 * and then closes the dialog.
 */
package com.lansator.api.callback;

import android.view.View;

import com.lansator.sportsapp.widget.dialog.AlertDialog;

class AlertDialogClickListener implements View.OnClickListener {
    private final MemberApi owner;
    private final View.OnClickListener listener;
    private final AlertDialog dialog;

    AlertDialogClickListener(MemberApi owner, View.OnClickListener listener, AlertDialog dialog) {
        this.owner = owner;
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The wrapped listener runs first, while the dialog is still showing. The dialog is
        // dismissed afterwards even when no listener was given.
        if (this.listener != null) this.listener.onClick(v);
        dialog.dismiss();
    }
}
