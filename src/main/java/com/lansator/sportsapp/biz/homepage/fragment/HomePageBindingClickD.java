/*
 * Debounced click handler for one more bound home-page view. Clicks that pass the debounce are
 * forwarded to the fragment's OnClick together with the view that received the tap.
 */
package com.lansator.sportsapp.biz.homepage.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomePageBindingClickD extends DebouncingOnClickListener {
    final HomePageFM_ViewBinding binding;
    final HomePageFM owner;

    HomePageBindingClickD(HomePageFM_ViewBinding binding, HomePageFM owner) {
        this.binding = binding;
        this.owner = owner;
    }

    public void doClick(View view) {
        owner.OnClick(view);
    }
}
