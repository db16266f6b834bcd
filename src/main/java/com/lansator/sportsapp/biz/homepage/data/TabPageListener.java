package com.lansator.sportsapp.biz.homepage.data;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.lansator.bstapplib.R;

/**
 * Swiping the team pages records the page (the pull refresh reloads it) and highlights its tab
 * (the custom tab views of setupTab).
 */
class TabPageListener extends ViewPager.SimpleOnPageChangeListener {
    final ballTeamDetailActivity activity;

    TabPageListener(ballTeamDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.currentPosition = position;
        for (int i = 0; i < activity.tablayout.getTabCount(); i++) {
            TabLayout.Tab tab = activity.tablayout.getTabAt(i);
            View view = tab == null ? null : tab.getCustomView();
            if (view != null) {
                view.findViewById(R.id.re_root).setSelected(i == position);
            }
        }
    }
}
