/*
 * Forwards clicks to DataActuaryFragment.onClick through ButterKnife's DebouncingOnClickListener,
 * which drops rapid repeat clicks, so a quick double tap reaches onClick once.
 */
package com.lansator.sportsapp.biz.actuarypage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FragmentDebounceClickListener extends DebouncingOnClickListener {

    final DataActuaryFragment_ViewBinding binding;

    final DataActuaryFragment fragment;

    FragmentDebounceClickListener(DataActuaryFragment_ViewBinding binding, DataActuaryFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
