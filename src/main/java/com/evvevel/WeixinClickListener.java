/*
 * Forwards clicks on the WeChat share icon to the activity's shared OnClick; the debouncing base
 * drops rapid repeat clicks.
 */
package com.evvevel;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WeixinClickListener extends DebouncingOnClickListener {
    final CreateLiveActivity_ViewBinding binding;
    final CreateLiveActivity activity;

    WeixinClickListener(CreateLiveActivity_ViewBinding binding, CreateLiveActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.OnClick(v);
    }
}
