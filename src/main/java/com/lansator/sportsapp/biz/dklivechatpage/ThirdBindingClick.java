/*
 * Relays debounced clicks on its bound view to the activity's onClick, so this view shares one
 * handler with the other binding clicks.
 */
package com.lansator.sportsapp.biz.dklivechatpage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ThirdBindingClick extends DebouncingOnClickListener {
    final DKLiveActivity_ViewBinding binding;
    final DKLiveActivity activity;

    ThirdBindingClick(DKLiveActivity_ViewBinding dkLiveActivity_viewBinding, DKLiveActivity activity) {
        this.binding = dkLiveActivity_viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
