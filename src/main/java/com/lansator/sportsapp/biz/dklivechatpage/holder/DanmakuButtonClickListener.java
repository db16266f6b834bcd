/*
 * Forwards taps on the full-screen danmaku button to the video player holder's shared onClick,
 * filtered by ButterKnife's debounce.
 */
package com.lansator.sportsapp.biz.dklivechatpage.holder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on R.id.full_screen_danmaku_btn, passed to VideoPlayerHolder.onClick.
 */
class DanmakuButtonClickListener extends DebouncingOnClickListener {
    final VideoPlayerHolder_ViewBinding binding;
    final VideoPlayerHolder target;

    DanmakuButtonClickListener(VideoPlayerHolder_ViewBinding binding, VideoPlayerHolder target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // Runs only for taps the debounce lets through, and hands the same view to the holder.
        target.onClick(view);
    }
}
