/*
 * Forwards a click to the fragment's no-argument onClick, so the clicked view is not passed on.
 * The ButterKnife base class drops rapid repeat clicks.
 */
package com.lansator.sportsapp.biz.ask;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditAndSendClickListener extends DebouncingOnClickListener {

    EditAndSendFragment_ViewBinding binding;

    EditAndSendFragment fragment;

    EditAndSendClickListener(EditAndSendFragment_ViewBinding binding, EditAndSendFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick();
    }


}
