/*
 * Local broadcast receiver that, on NEW_GUESS_ACTION, moves GameBkFragment's pager to index 1, the
 * new-guess tab, and reloads that page's data.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class NewGuessReceiver extends BroadcastReceiver {
    final GameBkFragment fragment;

    NewGuessReceiver(GameBkFragment gameBkFragment) {
        fragment = gameBkFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (GameBkFragment.NEW_GUESS_ACTION.equals(action)) {
            // Requires at least two pages so that index 1 exists; the reload is skipped if
            // newGuessFragment has not been set.
            if(fragment.pagerAdapter.getCount() > 1)
            {
                fragment.mViewPager.setCurrentItem(1);
                if(fragment.newGuessFragment != null)
                    fragment.newGuessFragment.loadData();
            }
        }
    }
}
