/*
 * Forwards clicks on the topic layout to the activity's shared OnClick; the debouncing base drops
 * rapid repeat clicks.
 */
package com.evvevel;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TopicLayoutClickListener extends DebouncingOnClickListener {
    final CreateLiveActivity_ViewBinding binding;
    final CreateLiveActivity activity;

    TopicLayoutClickListener(CreateLiveActivity_ViewBinding binding, CreateLiveActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.OnClick(v);
    }
}
