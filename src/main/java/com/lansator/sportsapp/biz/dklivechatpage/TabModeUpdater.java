/*
 * Sets the activity's tab layout to scrollable mode when shouldDelayChildPressedState returns
 * true, and to fixed mode otherwise.
 */
package com.lansator.sportsapp.biz.dklivechatpage;

import android.support.design.widget.TabLayout;

class TabModeUpdater implements Runnable {
    final DKLiveActivity activity;

    TabModeUpdater(DKLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.mTabLayout.shouldDelayChildPressedState())
            activity. mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        else
            activity. mTabLayout.setTabMode(TabLayout.MODE_FIXED);
    }
}
