/*
 * Handles tab changes on MyCattleManProductInfoActivity. Selecting tab 0 or tab 1 sets listType to
 * that index and reloads the list under the current filter. Any other position is only logged, and
 * reselect and unselect events are logged as well.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.support.design.widget.TabLayout;

import com.lansator.sportsapp.core.AppLog;

class TabSelectedListener
        implements TabLayout.OnTabSelectedListener {
    final MyCattleManProductInfoActivity activity;

    TabSelectedListener(MyCattleManProductInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        AppLog.logInfo("aaaa", "onTabReselected>>" + tab.getPosition());
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        AppLog.logInfo("aaaa", "onTabSelected>>" + tab.getPosition());
        // Case 0 is empty and leaves the switch, so it reaches the lines below. Case 1 returns on
        // its own, and default returns without loading.
        switch (tab.getPosition()) {
            default:
                return;
            case 1:
                activity.listType = 1;
                activity.loadProductList(activity.listTypeParam, true);
                return;
            case 0:
        }
        // Only case 0 reaches this point.
        activity.listType = 0;
        activity.loadProductList(activity.listTypeParam, true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        AppLog.logInfo("aaaa", "onTabUnselected>>" + tab.getPosition());
    }
}
