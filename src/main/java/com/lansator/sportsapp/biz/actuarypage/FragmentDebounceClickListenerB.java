/*
 * Forwards clicks to DataActuaryFragment.onClick in the same way as FragmentDebounceClickListener,
 * with ButterKnife's debouncing, so repeated fast taps reach the fragment once.
 */
package com.lansator.sportsapp.biz.actuarypage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FragmentDebounceClickListenerB extends DebouncingOnClickListener {

    final DataActuaryFragment_ViewBinding binding;

    final DataActuaryFragment fragment;

    FragmentDebounceClickListenerB(DataActuaryFragment_ViewBinding binding, DataActuaryFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
