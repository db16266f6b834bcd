package com.lansator.sportsapp.util;

import android.view.View;

/**
 * Dismisses dialog if clicked
 *
 * Uses {@link ImageViewerDialog#dismiss()} method
 */
class DismissClickListener implements View.OnClickListener {
    /**
     * Once dismissed, the dialog drops its inner Dialog, so later clicks do nothing.
     */
    final ImageViewerDialog dialog;

    DismissClickListener(ImageViewerDialog imageViewerDialog) {
        this.dialog = imageViewerDialog;
    }

    /**
     * Called when imageView is clicked and dismisses the dialog
     *
     * @param v imageView
     */
    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
