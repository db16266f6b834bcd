/*
 * Click handler for the sign-result success dialog. ButterKnife's debouncing base ignores quick
 * repeat taps and calls doClick, which passes the tapped view to the dialog's onViewClicked.
 */
package com.lansator.bst.biz.homepage.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FirstSignResultClickListener extends DebouncingOnClickListener {
    final SignResultSuccessDialog_ViewBinding binding;
    final SignResultSuccessDialog dialog;

    FirstSignResultClickListener(SignResultSuccessDialog_ViewBinding binding, SignResultSuccessDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
