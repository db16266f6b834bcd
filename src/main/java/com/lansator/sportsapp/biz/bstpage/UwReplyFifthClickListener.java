/*
 * Holds the binding and the target activity, and doClick hands the tapped view to the target's
 * onClick, which branches on the view id; the ButterKnife base class drops quick repeated taps.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on R.id.video_play_btn, passed to UwReplyActivity.onClick.
 */
class UwReplyFifthClickListener extends DebouncingOnClickListener {
    final UwReplyActivity_ViewBinding binding;
    final UwReplyActivity target;

    UwReplyFifthClickListener(UwReplyActivity_ViewBinding binding, UwReplyActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
