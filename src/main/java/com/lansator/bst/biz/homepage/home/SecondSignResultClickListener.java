/*
 * Second debouncing click handler for the sign-result success dialog. Only the first of several
 * quick taps gets through to doClick, which forwards the tapped view to the dialog's
 * onViewClicked.
 */
package com.lansator.bst.biz.homepage.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SecondSignResultClickListener extends DebouncingOnClickListener {
    final SignResultSuccessDialog_ViewBinding binding;
    final SignResultSuccessDialog dialog;

    SecondSignResultClickListener(SignResultSuccessDialog_ViewBinding binding, SignResultSuccessDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
