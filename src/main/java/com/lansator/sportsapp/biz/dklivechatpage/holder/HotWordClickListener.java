/*
 * Routes taps on the hot word text to the video player holder's shared onClick, through
 * ButterKnife's debounce.
 */
package com.lansator.sportsapp.biz.dklivechatpage.holder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on R.id.hot_word_tv, passed to VideoPlayerHolder.onClick.
 */
class HotWordClickListener extends DebouncingOnClickListener {
    final VideoPlayerHolder_ViewBinding binding;
    final VideoPlayerHolder target;

    HotWordClickListener(VideoPlayerHolder_ViewBinding binding, VideoPlayerHolder target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // Runs only for taps the debounce lets through, and gives the holder the tapped view.
        target.onClick(view);
    }
}
