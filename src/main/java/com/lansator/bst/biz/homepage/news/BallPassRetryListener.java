/*
 * Retry handler for BallPassFragment's status view: it shows loading again and repeats the request
 * with the same game id, so the result arrives back in the fragment's onResult.
 */
package com.lansator.bst.biz.homepage.news;

import android.view.View;

class BallPassRetryListener implements View.OnClickListener {
    final BallPassFragment fragment;

    BallPassRetryListener(BallPassFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.mMultipleStatusView.showLoading();
        fragment.loader.loadBallPass(fragment.getActivity(), fragment.gameId, fragment);
    }
}
