package com.lansator.sportsapp.widget;

import android.view.View;

/**
 * The confirm button of an AlertDialogBuilder dialog: runs the given action, then closes the
 * dialog unless asked to stay open.
 */
class PositiveButtonClickListener implements View.OnClickListener {

    final AlertDialogBuilder builder;
    final View.OnClickListener listener;
    final boolean isDismiss;

    PositiveButtonClickListener(AlertDialogBuilder builder, View.OnClickListener listener, boolean isDismiss) {
        this.builder = builder;
        this.listener = listener;
        this.isDismiss = isDismiss;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onClick(v);
        }
        if (isDismiss) {
            builder.dismiss();
        }
    }
}
