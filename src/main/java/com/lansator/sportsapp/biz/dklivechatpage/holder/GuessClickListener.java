/*
 * Click listener that forwards each accepted click to the holder's onClick; its Butter Knife base
 * class debounces clicks, so rapid repeat taps are dropped.
 */
package com.lansator.sportsapp.biz.dklivechatpage.holder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GuessClickListener extends DebouncingOnClickListener {
    final DkGuessHolder_ViewBinding binding;
    final DkGuessHolder outerHolder;

    GuessClickListener(DkGuessHolder_ViewBinding binding, DkGuessHolder holder) {
        this.binding = binding;
        outerHolder = holder;
    }

    @Override
    public void doClick(View view) {
        outerHolder.onClick();
    }
}
