/*
 * Forwards taps on the top title text to the live activity's single click handler, filtered by
 * ButterKnife's debounce.
 */
package com.lansator.sportsapp.biz.dklivechatpage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on R.id.dk_live_top_title_tv, passed to DKLiveActivity.onClick.
 */
class TopTitleClickListener extends DebouncingOnClickListener {
    final DKLiveActivity_ViewBinding binding;
    final DKLiveActivity target;

    TopTitleClickListener(DKLiveActivity_ViewBinding binding, DKLiveActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // Runs only when the debounce lets the tap through, and passes the same view on.
        target.onClick(view);
    }
}
