/*
 * Butter Knife debounced click listener: DebouncingOnClickListener filters quick repeat clicks,
 * then doClick passes the view on to the fragment's onClick, which acts on its id.
 */
package com.lansator.sportsapp.biz.homemenupage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeMenuClickListenerB extends DebouncingOnClickListener {

    @Override
    public void doClick(final View view) {
        fragment.onClick(view);
    }

    final HomeNewMenuFragment_ViewBinding binding;

    final HomeNewMenuFragment fragment;

    HomeMenuClickListenerB(final HomeNewMenuFragment_ViewBinding binding, final HomeNewMenuFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }
}
