/*
 * Debounced click listener that forwards each accepted click to the fragment's single `onClick`
 * method, where the view decides the action.
 */
package com.lansator.sportsapp.biz.homemenupage.set.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewAttentionSettingsClickListenerQ extends DebouncingOnClickListener {
    final NewAttentionSettingsFragment fragment;
    final NewAttentionSettingsFragment_ViewBinding binding;

    NewAttentionSettingsClickListenerQ(NewAttentionSettingsFragment_ViewBinding binding, NewAttentionSettingsFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Butter Knife calls `doClick` only for clicks that pass its debounce check.
        this.fragment.onClick(view);
    }
}
