/*
 * Logs an analytics event each time a league page is selected in the data pager. The event key is
 * a fixed prefix followed by that league's text.
 */
package com.lansator.sportsapp.biz.homepage.data;

import android.support.v4.view.ViewPager;

import com.lansator.bst.common.statistics.StatisticsManager;

class HomePageDataPageListener implements ViewPager.OnPageChangeListener {
    final HomePageDataFragment fragment;

    HomePageDataPageListener(HomePageDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Positions past the end of leagues are ignored, so the get() below never goes out of
        // range.
        if (position >= fragment.leagues.size()) {
            return;
        }

        // Concatenating with an empty string turns the element into text, giving "null" for a null
        // element.
        String name = fragment.leagues.get(position) + "";
        String key = "首页-数据-切换联赛-";
        key += name;
        StatisticsManager.logEvent(fragment.getActivity(), "10600", key);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
