/*
 * Runs after a successful dialog payment: it reports success to the PayHelper with a flagged
 * product item and refreshes the balance when autoLoad is set.
 */
package com.lansator.sportsapp.biz.ballkingpage.other;

import com.lansator.sportsapp.model.BstProductInfoItem;

class PayRefreshTask implements Runnable {

    final PayDialogListener owner;

    PayRefreshTask(PayDialogListener payDialogListener) {
        owner = payDialogListener;
    }

    @Override
    public void run() {
        owner.owner.onPaySuccess(new BstProductInfoItem(true));
        if (owner.owner.autoLoad) {
            owner.owner.refreshBalance();
        }
    }
}
