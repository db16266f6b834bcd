/*
 * Passes taps on the title holder icon to the live activity's shared click handler, through
 * ButterKnife's debounce.
 */
package com.lansator.sportsapp.biz.dklivechatpage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on R.id.title_holder_iv, passed to DKLiveActivity.onClick.
 */
class TitleHolderClickListener extends DebouncingOnClickListener {
    final DKLiveActivity_ViewBinding binding;
    final DKLiveActivity target;

    TitleHolderClickListener(DKLiveActivity_ViewBinding binding, DKLiveActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // Runs only when the debounce accepts the tap, and passes the tapped view along unchanged.
        target.onClick(view);
    }
}
