/*
 * ButterKnife-style listener for the dialog's "bk" image. Through the debouncing base, it forwards
 * each accepted click to RedResultDialog.onClick.
 */
package com.lansator.sportsapp.biz.dklivechatpage.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RedResultBkClickListener extends DebouncingOnClickListener {
    final RedResultDialog_ViewBinding binding;
    final RedResultDialog target;

    RedResultBkClickListener(RedResultDialog_ViewBinding binding, RedResultDialog target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on so that onClick can tell the buttons apart by id.
        target.onClick(view);
    }

}
