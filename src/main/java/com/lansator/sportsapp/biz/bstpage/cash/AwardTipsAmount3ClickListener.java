/*
 * Attached to the third amount view by AwardTipsDialog_ViewBinding. Quick repeat taps are dropped,
 * and the rest reach the dialog's onClick, which selects the third amount.
 */
package com.lansator.sportsapp.biz.bstpage.cash;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AwardTipsAmount3ClickListener extends DebouncingOnClickListener {
    final AwardTipsDialog_ViewBinding binding;
    final AwardTipsDialog dialog;

    AwardTipsAmount3ClickListener(AwardTipsDialog_ViewBinding binding, AwardTipsDialog dialog) {
        super();
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onClick(view);
    }
}
