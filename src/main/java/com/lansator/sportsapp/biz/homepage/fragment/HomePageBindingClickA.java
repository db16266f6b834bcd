/*
 * Click handler for a bound home-page view. DebouncingOnClickListener drops rapid repeat taps and
 * passes each remaining click to the fragment's OnClick with the tapped view.
 */
package com.lansator.sportsapp.biz.homepage.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomePageBindingClickA extends DebouncingOnClickListener {
    final HomePageFM_ViewBinding binding;
    final HomePageFM owner;

    HomePageBindingClickA(HomePageFM_ViewBinding binding, HomePageFM owner) {
        this.binding = binding;
        this.owner = owner;
    }

    public void doClick(View view) {
        owner.OnClick(view);
    }
}
