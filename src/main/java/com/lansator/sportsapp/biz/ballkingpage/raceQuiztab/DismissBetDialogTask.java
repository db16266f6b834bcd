/*
 * Runnable that closes the fragment's bet dialog, reached through the response listener, when one
 * is set; dismissAllowingStateLoss lets it close even after the fragment's state has been saved.
 */
package com.lansator.sportsapp.biz.ballkingpage.raceQuiztab;

class DismissBetDialogTask implements Runnable {
    final MatchGuessResponseListener listener;

    DismissBetDialogTask(MatchGuessResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (listener.fragment.betDialog != null) {
            listener.fragment.betDialog.dismissAllowingStateLoss();
        }
    }
}
