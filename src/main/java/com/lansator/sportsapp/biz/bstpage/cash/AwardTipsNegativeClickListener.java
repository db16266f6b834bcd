/*
 * Set on the negative button by AwardTipsDialog_ViewBinding. A debounced tap is passed to the
 * dialog's onClick, which matches it by the button's id.
 */
package com.lansator.sportsapp.biz.bstpage.cash;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AwardTipsNegativeClickListener extends DebouncingOnClickListener {
    final AwardTipsDialog_ViewBinding binding;
    final AwardTipsDialog dialog;

    AwardTipsNegativeClickListener(AwardTipsDialog_ViewBinding binding, AwardTipsDialog dialog) {
        super();
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onClick(view);
    }
}
