/*
 * Does the same forwarding as NewAttentionClickListener for another bound view.
 * DebouncingOnClickListener filters rapid repeat taps, and doClick passes the tapped view
 * unchanged to NewAttentionSettingsFragment.onClick.
 */
package com.lansator.sportsapp.biz.homemenupage.set.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewAttentionClickListener2 extends DebouncingOnClickListener {

    final NewAttentionSettingsFragment_ViewBinding binding;
    final NewAttentionSettingsFragment fragment;

    NewAttentionClickListener2(NewAttentionSettingsFragment_ViewBinding viewBinding, NewAttentionSettingsFragment settingsFragment) {
        super();
        this.binding = viewBinding;
        this.fragment = settingsFragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onClick(v);
    }
}
