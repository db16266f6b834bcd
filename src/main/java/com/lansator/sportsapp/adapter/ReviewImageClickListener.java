package com.lansator.sportsapp.adapter;

import android.view.View;

/**
 * Forwards a tap on a review's cover to adapter.listener with the position captured at bind time.
 * The listener is read at click time, and the tap is ignored while it is null.
 */
class ReviewImageClickListener implements View.OnClickListener {
    final ExpertMoreReviewAaptert adapter;
    final int position;

    ReviewImageClickListener(ExpertMoreReviewAaptert adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onClick(position);
        }
    }
}
