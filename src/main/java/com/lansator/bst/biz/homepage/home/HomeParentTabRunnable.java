/*
 * Runnable that moves the parent fragment's ViewPager to the tab index carried in a HomeTabList.
 */
package com.lansator.bst.biz.homepage.home;

import com.lansator.bst.model.home.homepage.HomeTabList;
import com.lansator.sportsapp.util.NumberUtil;

class HomeParentTabRunnable implements Runnable {
  final HomePageParentFragment fragment;

  final HomeTabList tabList;

  HomeParentTabRunnable(HomePageParentFragment fragment, HomeTabList tabList) {
    this.fragment = fragment;
    this.tabList = tabList;
  }

  @Override
  public void run() {
    int pos = NumberUtil.toInt(tabList.getIdx());
    // Indexes at or past the page count are ignored: idx 5 with 5 pages leaves the pager where it
    // is.
    if (pos < fragment.pagerAdapter.getCount()) {
      fragment.viewPager.setCurrentItem(pos);
    }
  }
}
