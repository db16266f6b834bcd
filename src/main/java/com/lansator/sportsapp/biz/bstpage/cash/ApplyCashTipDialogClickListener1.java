/*
 * Click listener for ApplyCashTipDialog. The ButterKnife base class debounces rapid repeat taps,
 * then doClick passes the tapped view to the dialog's onClick, which acts on the view id.
 */
package com.lansator.sportsapp.biz.bstpage.cash;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyCashTipDialogClickListener1 extends DebouncingOnClickListener {
    final ApplyCashTipDialog_ViewBinding binding;
    final ApplyCashTipDialog dialog;

    ApplyCashTipDialogClickListener1(ApplyCashTipDialog_ViewBinding binding, ApplyCashTipDialog dialog) {
        super();
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onClick(view);
    }
}
