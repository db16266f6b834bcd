/*
 * ButterKnife-style listener for the dialog's "crazy" image. Through the debouncing base, it
 * forwards each accepted click to RedResultDialog.onClick.
 */
package com.lansator.sportsapp.biz.dklivechatpage.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RedResultCrazyClickListener extends DebouncingOnClickListener {
    final RedResultDialog_ViewBinding binding;
    final RedResultDialog target;

    RedResultCrazyClickListener(RedResultDialog_ViewBinding binding, RedResultDialog target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on unchanged; RedResultDialog.onClick switches on its id.
        target.onClick(view);
    }

}
