/*
 * Forwards clicks on the WeChat Moments share icon to the activity's shared OnClick, with rapid
 * repeat clicks dropped by the debouncing base.
 */
package com.evvevel;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WeixinCircleClickListener extends DebouncingOnClickListener {
    final CreateLiveActivity_ViewBinding binding;
    final CreateLiveActivity activity;

    WeixinCircleClickListener(CreateLiveActivity_ViewBinding binding, CreateLiveActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.OnClick(v);
    }
}
