/*
 * Runnable that switches the dialog's viewFactory to its content state when run.
 */
package com.lansator.sportsapp.biz.ballkingpage.dialog;

class NewMatchBetRefreshTask implements Runnable {
    final NewMatchGuessBetDialog dialog;

    NewMatchBetRefreshTask(NewMatchGuessBetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.viewFactory.showContent();
    }
}
