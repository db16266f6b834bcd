/*
 * Sends taps on the full-screen image button to the video player holder's single click handler,
 * filtered by ButterKnife's debounce.
 */
package com.lansator.sportsapp.biz.dklivechatpage.holder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on R.id.full_screen_img_btn, passed to VideoPlayerHolder.onClick.
 */
class ImageButtonClickListener extends DebouncingOnClickListener {
    final VideoPlayerHolder_ViewBinding binding;
    final VideoPlayerHolder target;

    ImageButtonClickListener(VideoPlayerHolder_ViewBinding binding, VideoPlayerHolder target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // Runs only when the debounce accepts the tap, and forwards the same view unchanged.
        target.onClick(view);
    }
}
