/*
 * Restores the normal tab look after a regular tab is picked while the second content layout is
 * open. It reaches the activity through its parent TabClickListener. It shows the bottom bar for
 * the first two tabs, switches the pager, restores main-colour indicator and text, and hides that
 * layout. Reselecting does the same except the pager switch.
 */
package com.lansator.sportsapp.biz.dklivechatpage;

import android.support.design.widget.TabLayout;
import android.view.View;

import com.lansator.sportsapp.core.AppLog;

class ContentTabListener implements TabLayout.OnTabSelectedListener {
    final TabClickListener parent;

    ContentTabListener(TabClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Positions 0 and 1 show the bottom bar; any other position leaves its visibility as it
        // was.
        if (tab.getPosition() == 0 || tab.getPosition() == 1)
            parent.activity.mBottomLayout.setVisibility(View.VISIBLE);
        parent.activity.mContentPager.setCurrentItem(tab.getPosition());
        parent.activity.mTabLayout.setSelectedTabIndicatorColor(parent.activity.mainColor);
        parent.activity.mTabLayout.setTabTextColors(parent.activity.textColor, parent.activity.mainColor);
        // Hiding mContent2Layout undoes the layout that TabClickListener made visible.
        parent.activity.mContent2Layout.setVisibility(View.GONE);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        AppLog.logInfo("TAG", "onTabUnselected");
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        AppLog.logInfo("TAG", "onTabReselected");
        if (tab.getPosition() == 0 || tab.getPosition() == 1)
            parent.activity.mBottomLayout.setVisibility(View.VISIBLE);
        parent.activity.mTabLayout.setSelectedTabIndicatorColor(parent.activity.mainColor);
        parent.activity.mTabLayout.setTabTextColors(parent.activity.textColor, parent.activity.mainColor);
        parent.activity.mContent2Layout.setVisibility(View.GONE);
    }
}
