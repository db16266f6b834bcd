/*
 * Moves GameBkFragment's pager to index 2, the grounder tab, when there are more than two pages;
 * it checks no action and relies on the filter it was registered with.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class PageTwoReceiver extends BroadcastReceiver {
    final GameBkFragment fragment;

    PageTwoReceiver(GameBkFragment gameBkFragment) {
        fragment = gameBkFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if(fragment.pagerAdapter.getCount() > 2)
            fragment.mViewPager.setCurrentItem(2);
    }
}
