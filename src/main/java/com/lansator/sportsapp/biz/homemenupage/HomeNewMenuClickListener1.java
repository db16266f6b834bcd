/*
 * Relays each click that ButterKnife's debouncing base class accepts to
 * HomeNewMenuFragment.onClick, with the binding and fragment fixed at construction.
 */
package com.lansator.sportsapp.biz.homemenupage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeNewMenuClickListener1 extends DebouncingOnClickListener {
    final HomeNewMenuFragment_ViewBinding binding;
    final HomeNewMenuFragment fragment;

    HomeNewMenuClickListener1(HomeNewMenuFragment_ViewBinding homeNewMenuFragment_ViewBinding, HomeNewMenuFragment homeNewMenuFragment) {
        this.binding = homeNewMenuFragment_ViewBinding;
        this.fragment = homeNewMenuFragment;
    }

    @Override
    public void doClick(View view) {
        // The tapped view is passed on unchanged, so the fragment gets the exact view that was
        // clicked.
        this.fragment.onClick(view);
    }
}
