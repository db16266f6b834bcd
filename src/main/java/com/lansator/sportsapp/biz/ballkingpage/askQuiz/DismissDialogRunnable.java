/*
 * Runnable that dismisses the fragment's betDialog through its GuessBetResponseListener holder,
 * allowing state loss, and skips it when the dialog is null.
 */
package com.lansator.sportsapp.biz.ballkingpage.askQuiz;

class DismissDialogRunnable implements Runnable {
    final GuessBetResponseListener holder;

    DismissDialogRunnable(GuessBetResponseListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        if (holder.fragment.betDialog != null) {
            holder.fragment.betDialog.dismissAllowingStateLoss();
        }
    }
}
