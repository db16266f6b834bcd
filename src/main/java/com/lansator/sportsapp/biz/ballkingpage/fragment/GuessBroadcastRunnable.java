/*
 * One second after a successful bet, closes the bet dialog, allowing state loss, and then sends
 * the local broadcast action com.bst.new.guess through the fragment's activity.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

class GuessBroadcastRunnable implements Runnable{
    final BetSubmitResponseListener listener;

    GuessBroadcastRunnable(BetSubmitResponseListener listener){
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.fragment.dismissAllowingStateLoss();
        Intent intent = new Intent("com.bst.new.guess");
        LocalBroadcastManager.getInstance(listener.fragment.getActivity()).sendBroadcast(intent);
    }
}
