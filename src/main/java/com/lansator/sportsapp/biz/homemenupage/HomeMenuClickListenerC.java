/*
 * Debounced click listener from Butter Knife that, once a click passes the debounce filter, hands
 * the clicked view to the fragment's onClick handler for id-based dispatch.
 */
package com.lansator.sportsapp.biz.homemenupage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeMenuClickListenerC extends DebouncingOnClickListener {

    @Override
    public void doClick(final View view) {
        fragment.onClick(view);
    }

    final HomeNewMenuFragment_ViewBinding binding;

    final HomeNewMenuFragment fragment;

    HomeMenuClickListenerC(final HomeNewMenuFragment_ViewBinding binding, final HomeNewMenuFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }
}
