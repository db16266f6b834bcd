/*
 * Forwards a click on a bound view to VerifyPhoneActivity.onViewClicked, after ButterKnife's
 * debouncing base has dropped repeated clicks that arrive in quick succession.
 */
package com.lansator.bst.biz.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VerifyPhoneSecondClickListener extends DebouncingOnClickListener {
    final VerifyPhoneActivity_ViewBinding binding;
    final VerifyPhoneActivity activity;

    VerifyPhoneSecondClickListener(VerifyPhoneActivity_ViewBinding b, VerifyPhoneActivity act) {
        this.binding = b;
        this.activity = act;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
