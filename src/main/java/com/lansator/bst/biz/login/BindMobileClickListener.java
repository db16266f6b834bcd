/*
 * Forwards a click on a bound view to BindMobileActivity.onViewClicked, after ButterKnife's
 * debouncing base has dropped repeated clicks that arrive in quick succession.
 */
package com.lansator.bst.biz.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindMobileClickListener extends DebouncingOnClickListener {
    final BindMobileActivity_ViewBinding binding;
    final BindMobileActivity activity;

    BindMobileClickListener(BindMobileActivity_ViewBinding b, BindMobileActivity act) {
        this.binding = b;
        this.activity = act;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
