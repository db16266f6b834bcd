/*
 * Runs one second after a successful bet. It closes the promotion fragment's bet dialog if there
 * is one, allowing state loss, then sends the "com.bst.new.guess" local broadcast through the
 * fragment's activity.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

class BetSuccessDismissRunnable implements Runnable {
    final BallPromotionBetResponseListener parent;

    BetSuccessDismissRunnable(BallPromotionBetResponseListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        if (parent.fragment.betDialog != null)
            parent.fragment.betDialog.dismissAllowingStateLoss();
        //投注成功后发送刷新广播
        Intent guessIntent = new Intent("com.bst.new.guess");
        Context context = parent.fragment.getActivity();
        // A detached fragment has no activity, so the broadcast is skipped, but the dialog has
        // already been dismissed above.
        if (context == null)
            return;
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(context);
        manager.sendBroadcast(guessIntent);
    }
}
