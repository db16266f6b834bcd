/*
 * A Runnable that, when run, starts the playingAnimation held by the adapter it was built with.
 */
package com.lansator.sportsapp.adapter.score;

class FlipperStartTask implements Runnable {
    final ExpertPromotionAdapter adapter;

    FlipperStartTask(ExpertPromotionAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        adapter.playingAnimation.start();
    }
}
