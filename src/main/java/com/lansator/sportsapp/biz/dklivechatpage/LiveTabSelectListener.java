package com.lansator.sportsapp.biz.dklivechatpage;

import android.support.design.widget.TabLayout;

import com.lansator.sportsapp.core.AppLog;

/**
 * Forwards selection of the guess tab to guessFragment. Reselecting it does the same, so tapping
 * it again re-runs showGuessFragment.
 */
class LiveTabSelectListener implements TabLayout.OnTabSelectedListener {
    /**
     * The activity is read on every event, so the current guessTabPosition and guessFragment are
     * always used without re-registering.
     */
    final DKLiveActivity activity;

    LiveTabSelectListener(DKLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Only the guess tab position reacts; other tabs are ignored.
        if (tab.getPosition() == activity.guessTabPosition) {
            // A null guessFragment makes the event a no-op.
            if (activity.guessFragment != null) {
                activity.guessFragment.showGuessFragment();
            }
        }
    }

    /**
     * Leaving the guess tab needs no action.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        AppLog.logInfo("aaaa", "onTabReselected");
        // Same check as selection, so repeated taps keep showing the guess fragment.
        if (tab.getPosition() == activity.guessTabPosition) {
            if (activity.guessFragment != null) {
                activity.guessFragment.showGuessFragment();
            }
        }
    }
}
