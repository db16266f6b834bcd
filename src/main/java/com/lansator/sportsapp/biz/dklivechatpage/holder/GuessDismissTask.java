/*
 * Closes the holder's bet dialog and hides its background layout, doing nothing when no dialog
 * exists; the state-loss-tolerant dismissal lets it run after state is saved.
 */
package com.lansator.sportsapp.biz.dklivechatpage.holder;

import android.view.View;

class GuessDismissTask implements Runnable {
    final GuessResponseListener outerHolder;

    GuessDismissTask(GuessResponseListener listener) {
        outerHolder = listener;
    }

    @Override
    public void run() {
        if (outerHolder.outerHolder.betDialog != null) {
            outerHolder.outerHolder.betDialog.dismissAllowingStateLoss();
            outerHolder.outerHolder.mBkLayout.setVisibility(View.GONE);
        }
    }
}
