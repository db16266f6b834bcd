/*
 * Debounced click listener that forwards the tapped view to ApplyCashTipDialog.onClick. The dialog
 * chooses the action from the view's id; this class only filters quick repeat taps.
 */
package com.lansator.sportsapp.biz.bstpage.cash;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyCashTipDialogClickListener2 extends DebouncingOnClickListener {
    final ApplyCashTipDialog_ViewBinding binding;
    final ApplyCashTipDialog dialog;

    ApplyCashTipDialogClickListener2(ApplyCashTipDialog_ViewBinding binding, ApplyCashTipDialog dialog) {
        super();
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onClick(view);
    }
}
