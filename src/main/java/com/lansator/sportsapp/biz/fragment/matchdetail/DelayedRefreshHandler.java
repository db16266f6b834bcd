/*
 * Handler for the odds fragment whose handled messages each set lazyLoadEnabled to true. The
 * fragment also uses it to post its polling task.
 */
package com.lansator.sportsapp.biz.fragment.matchdetail;

import android.os.Handler;
import android.os.Message;

class DelayedRefreshHandler extends Handler {
    final OddsMatchFragment oddsFragment;

    DelayedRefreshHandler(OddsMatchFragment fragment) {
        oddsFragment = fragment;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        oddsFragment.lazyLoadEnabled = true;
    }
}
