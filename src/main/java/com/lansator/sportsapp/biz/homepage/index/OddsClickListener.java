/*
 * Receives clicks on the filter view, as wired by OddsFragment_ViewBinding, and forwards each
 * accepted one to OddsFragment.onClick; the debouncing base class filters rapid repeats.
 */
package com.lansator.sportsapp.biz.homepage.index;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OddsClickListener extends DebouncingOnClickListener {
    final OddsFragment_ViewBinding binding;
    final OddsFragment fragment;

    OddsClickListener(OddsFragment_ViewBinding binding, OddsFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
