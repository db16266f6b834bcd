/*
 * Sends taps on the cover image to the video player holder's single click handler, through
 * ButterKnife's debounce.
 */
package com.lansator.sportsapp.biz.dklivechatpage.holder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on R.id.dk_live_cover_iv, passed to VideoPlayerHolder.onClick.
 */
class CoverClickListener extends DebouncingOnClickListener {
    final VideoPlayerHolder_ViewBinding binding;
    final VideoPlayerHolder target;

    CoverClickListener(VideoPlayerHolder_ViewBinding binding, VideoPlayerHolder target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // Runs only when the debounce accepts the tap, and forwards the tapped view unchanged.
        target.onClick(view);
    }
}
