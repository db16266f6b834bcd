/*
 * Closes the activity held by a MatchGuessBetListener; that listener posts this runnable with a
 * delay after a successful bet.
 */
package com.lansator.sportsapp.biz.ballkingpage.askQuiz;

/**
 * 退出
 */
class FinishActivityRunnable implements Runnable {

    final MatchGuessBetListener listener;

    FinishActivityRunnable(MatchGuessBetListener matchGuessBetListener) {
        this.listener = matchGuessBetListener;
    }

    @Override
    public void run() {
        listener.activity.finish();
    }
}
