/*
 * Tracks tab switches in the home-page pager. On each selection it records the index on the
 * fragment, refreshes the header icons and logs the page, and when index 3 is selected while a
 * notification is pending it also posts a notification event.
 */
package com.lansator.sportsapp.biz.homepage.fragment;

import android.support.v4.view.ViewPager;

import com.lansator.analytics.event.BetStatistics;
import com.lansator.sportsapp.model.evbus.NotificationData;

import org.greenrobot.eventbus.EventBus;

class HomePageOnPageChangeListener implements ViewPager.OnPageChangeListener {
    final HomePageFM owner;

    HomePageOnPageChangeListener(HomePageFM owner) {
        this.owner = owner;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int i) {
        owner.currentTab = i;
        // The event fires only for index 3, the fourth tab, and only while the fragment's
        // notificationPending flag is set.
        if (owner.notificationPending && i == 3) {
            EventBus.getDefault().post(new NotificationData());
        }
        owner.updateHeaderIcons(i);
        // The logged page number is the index plus one, so index 0 is logged as 1.
        BetStatistics.logPageSelected(owner.getActivity(), i+1);
    }

    @Override
    public void onPageScrollStateChanged(int i) {


    }
}
