/*
 * Serves the activity's two fixed tabs: position 0 is the base-info fragment and every other
 * position is the statistics fragment, reusing the instances the activity holds.
 */
package com.lansator.sportsapp.biz.homepage.data;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class PlayerPagerAdapter extends FragmentPagerAdapter {

    final PlayerInfoActivity activity;

    PlayerPagerAdapter(PlayerInfoActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {

        if (position == 0)
            return activity.baseFragment;
        return activity.statisticsFragment;
    }

    @Override
    public int getCount() {
        // Must stay in step with getItem, which only tells position 0 apart.
        return 2;
    }

}
