package com.lansator.sportsapp.biz.fragment.matchdetail;

import android.support.v4.view.ViewPager;

/**
 * Tells the fragment's tab listener which tab the pager now shows.
 */
class TabPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final RealTimeTabFragment fragment;

    TabPageChangeListener(RealTimeTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        if (fragment.tabChangeListener != null) {
            fragment.tabChangeListener.onTabChanged(position);
        }
    }
}
