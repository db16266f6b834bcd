/*
 * Second debounced Butter Knife listener for the view binding, behaving like
 * VideoBindingClickListener: doClick passes the view on to VideoActivity.onClick once Butter Knife
 * has filtered rapid repeat clicks.
 */
package com.evvevel.play;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoBindingSecondClickListener extends DebouncingOnClickListener {
    final VideoActivity_ViewBinding binding;
    final VideoActivity activity;

    VideoBindingSecondClickListener(VideoActivity_ViewBinding binding, VideoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
