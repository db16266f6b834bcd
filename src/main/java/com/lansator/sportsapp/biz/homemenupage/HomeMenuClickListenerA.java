/*
 * Click listener built on Butter Knife's DebouncingOnClickListener, which drops rapid repeat
 * clicks before doClick; each accepted click is forwarded to the fragment's onClick for dispatch.
 */
package com.lansator.sportsapp.biz.homemenupage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeMenuClickListenerA extends DebouncingOnClickListener {

    @Override
    public void doClick(final View view) {
        fragment.onClick(view);
    }

    final HomeNewMenuFragment_ViewBinding binding;

    final HomeNewMenuFragment fragment;

    HomeMenuClickListenerA(final HomeNewMenuFragment_ViewBinding binding, final HomeNewMenuFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }
}
