/*
 * Butter Knife debounced click listener that forwards the click to VideoActivity.onClick;
 * DebouncingOnClickListener drops rapid repeat clicks before doClick runs, and the binding
 * reference is stored but not used here.
 */
package com.evvevel.play;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoBindingClickListener extends DebouncingOnClickListener {
    final VideoActivity_ViewBinding binding;
    final VideoActivity activity;

    VideoBindingClickListener(VideoActivity_ViewBinding binding, VideoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
