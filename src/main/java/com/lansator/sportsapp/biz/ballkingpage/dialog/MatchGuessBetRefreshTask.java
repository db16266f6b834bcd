/*
 * Runnable that, when run, switches the bet dialog's viewInflater to its content state.
 */
package com.lansator.sportsapp.biz.ballkingpage.dialog;

class MatchGuessBetRefreshTask implements Runnable {
    final MatchGuessBetDialog dialog;

    MatchGuessBetRefreshTask(MatchGuessBetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.viewInflater.showContent();
    }
}
