/*
 * Listens for a broadcast and, on any broadcast it gets, moves the fragment's content pager to its
 * fourth page.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class BallKingCountReceiver extends BroadcastReceiver {
    final BallKingFragment fragment;

    BallKingCountReceiver(BallKingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // With any page count other than 4 the broadcast is ignored, so the jump to index 3
        // happens only in the four-page layout.
        if (fragment.pagerAdapter.getCount() == 4) {
            fragment.mContentPager.setCurrentItem(3);
        }
    }
}
