/*
 * Page change listener for the parent fragment's ViewPager that logs each page switch, reports the
 * tab to the fragment, and hides the bubble window when the tab at tabPosition3 is selected.
 * Scroll callbacks are ignored.
 */
package com.lansator.bst.biz.homepage.home;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

import com.lansator.bst.common.statistics.StatisticsManager;

import java.util.Locale;

class HomeParentPageChangeListener implements ViewPager.OnPageChangeListener {
  final HomePageParentFragment fragment;

  HomeParentPageChangeListener(HomePageParentFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public void onPageSelected(int position) {
    //首页子页面切换统计
    String pageCode = String.format(Locale.US, "1%02d00", position);
    // The page code above puts the position in two digits: position 3 gives 10300, position 12
    // gives 11200.
    PagerAdapter adapter = fragment.viewPager.getAdapter();
    // The event is logged only when an adapter exists and gives a title for the position.
    if (adapter != null && adapter.getPageTitle(position) != null) {
      String pageTitle = String.format("首页-切换子页面-%s", adapter.getPageTitle(position).toString());
      // getContext is null once the fragment is detached, so the event is skipped then.
      if (fragment.getContext() != null) {
        StatisticsManager.logEvent(fragment.getContext(), pageCode, pageTitle);
      }
    }
    // Runs on every selection, whether or not the event above was logged.
    fragment.reportTabStatistic(position);
    // bubbleWindowManager may be null, so it is checked before hideView.
    if (position == fragment.tabPosition3 && fragment.bubbleWindowManager != null) {
      fragment.bubbleWindowManager.hideView();
    }
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }
}
