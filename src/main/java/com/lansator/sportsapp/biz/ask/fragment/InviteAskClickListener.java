/*
 * Routes debounced clicks on views bound by InviteAskFragment_ViewBinding to
 * InviteAskFragment.OnClick, so rapid double taps reach the fragment once.
 */
package com.lansator.sportsapp.biz.ask.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InviteAskClickListener extends DebouncingOnClickListener {
    final InviteAskFragment_ViewBinding binding;
    final InviteAskFragment fragment;

    InviteAskClickListener(InviteAskFragment_ViewBinding binding, InviteAskFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.OnClick(view);
    }
}
