package com.lansator.sportsapp.biz.dklivechatpage.holder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes a bound view's tap to VideoPlayerHolder.onClick, passing the view so the holder knows
 * which control was hit.
 */
class HolderClickListener2 extends DebouncingOnClickListener {
    final VideoPlayerHolder_ViewBinding binding;
    final VideoPlayerHolder holder;

    HolderClickListener2(VideoPlayerHolder_ViewBinding videoPlayerHolder_ViewBinding, VideoPlayerHolder videoPlayerHolder) {
        this.binding = videoPlayerHolder_ViewBinding;
        this.holder = videoPlayerHolder;
    }

    @Override
    public void doClick(View view) {
        // Only the holder is used; the binding field is stored but never read here.
        this.holder.onClick(view);
    }
}
