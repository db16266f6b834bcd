/*
 * Advances the fragment's news list every 3 seconds. Each run scrolls smoothly over 500 ms until
 * the row two past the first visible one sits at the top.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

class AutoScrollRunnable implements Runnable {
    private final BallKingFragment ballKingFragment;

    AutoScrollRunnable(BallKingFragment ballKingFragment) {
        this.ballKingFragment = ballKingFragment;
    }

    @Override
    public void run() {
        int currentFirstIndex = ballKingFragment.mNewsLv.getFirstVisiblePosition() + 2;

        // 平滑移动到下一页
        ballKingFragment.mNewsLv.smoothScrollToPositionFromTop(currentFirstIndex, 0, 500);

        ballKingFragment.mNewsLv.removeCallbacks(this);
        ballKingFragment.mNewsLv.postDelayed(this, 3000);
    }
}
