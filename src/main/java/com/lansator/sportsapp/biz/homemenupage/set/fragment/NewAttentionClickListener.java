/*
 * A click handler in the ButterKnife style. DebouncingOnClickListener drops taps that come too
 * soon after the last accepted one, and each accepted tap calls
 * NewAttentionSettingsFragment.onClick with the tapped view.
 */
package com.lansator.sportsapp.biz.homemenupage.set.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewAttentionClickListener extends DebouncingOnClickListener {

    final NewAttentionSettingsFragment_ViewBinding binding;
    final NewAttentionSettingsFragment fragment;

    NewAttentionClickListener(NewAttentionSettingsFragment_ViewBinding viewBinding, NewAttentionSettingsFragment settingsFragment) {
        super();
        this.binding = viewBinding;
        this.fragment = settingsFragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onClick(v);
    }
}
