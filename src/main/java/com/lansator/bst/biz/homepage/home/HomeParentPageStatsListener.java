/*
 * Logs a statistics event each time the parent fragment's ViewPager settles on a new page; scroll
 * callbacks are ignored.
 */
package com.lansator.bst.biz.homepage.home;

import android.support.v4.view.ViewPager;

import com.lansator.bst.common.statistics.StatisticsManager;

import java.util.Locale;

class HomeParentPageStatsListener implements ViewPager.OnPageChangeListener {
  final HomePageParentFragment fragment;

  HomeParentPageStatsListener(HomePageParentFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public void onPageSelected(int position) {
    // Without a tab adapter there is no title to log, so nothing is sent.
    if (fragment.tabAdapter == null) {
      return;
    }
    // Position 5 gives page code 10500; two digits are kept for positions below 100.
    String pageCode = String.format(Locale.US, "1%02d00", position);
    // A null page title is formatted as the text null rather than failing.
    String pageTitle = String.format("首页-切换子页面-%s", fragment.tabAdapter.getPageTitle(position));
    StatisticsManager.logEvent(fragment.getContext(), pageCode, pageTitle);
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }
}
