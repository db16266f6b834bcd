/*
 * Keeps the score tab fragment's per-tab state in step with the ViewPager. On each page selection
 * it records the new tab title, logs it, rebuilds the filter popup items and sets tabIndex and
 * pageCount. When the fragment is visible and has a tab listener, it also resets the child page's
 * filters and forwards the selection. ScoreFilterItemClickListener later reads these fields, so
 * they must be set here before the popup is used.
 */
package com.lansator.sportsapp.biz.homepage.score;

import android.support.v4.view.ViewPager;

import com.lansator.bst.common.statistics.StatisticsManager;

class ScorePageChangeListener implements ViewPager.OnPageChangeListener {
    final ScoreTabFragment fragment;

    ScorePageChangeListener(ScoreTabFragment scoreTabFragment) {
        fragment = scoreTabFragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        fragment.tag = fragment.tabTitles[position];
        String eventName = "首页-比分-切换title-" + fragment.tag;
        StatisticsManager.logEvent(fragment.getActivity(), "10400", eventName);
        // Cleared and refilled on every selection, so the popup shows four items on tabs 0 and 4
        // and five, including the time filter, on tabs 1 to 3.
        fragment.popupItems.clear();
        switch (position) {
            case 0:
                fragment.popupItems.add("赛事赛选");
                fragment.popupItems.add("回报率筛选");
                fragment.popupItems.add("上下显示");
                fragment.popupItems.add("比分设置");
                // Tab 0 leaves pageCount as the previous tab set it, and tab 4 leaves both
                // tabIndex and pageCount unchanged.
                fragment.tabIndex = 1;
                break;
            case 1:
                fragment.popupItems.add("赛事赛选");
                fragment.popupItems.add("回报率筛选");
                fragment.popupItems.add("上下显示");
                fragment.popupItems.add("比分设置");
                fragment.popupItems.add("时间赛选");
                fragment.tabIndex = 3;
                fragment.pageCount = 2;
                break;
            case 2:
                fragment.popupItems.add("赛事赛选");
                fragment.popupItems.add("回报率筛选");
                fragment.popupItems.add("上下显示");
                fragment.popupItems.add("比分设置");
                fragment.popupItems.add("时间赛选");
                fragment.tabIndex = 2;
                fragment.pageCount = 0;
                break;
            case 3:
                fragment.popupItems.add("赛事赛选");
                fragment.popupItems.add("回报率筛选");
                fragment.popupItems.add("上下显示");
                fragment.popupItems.add("比分设置");
                fragment.popupItems.add("时间赛选");
                fragment.tabIndex = 2;
                fragment.pageCount = 0;
                break;
            case 4:
                fragment.popupItems.add("赛事赛选");
                fragment.popupItems.add("回报率筛选");
                fragment.popupItems.add("上下显示");
                fragment.popupItems.add("比分设置");
                break;
        }
        fragment.currentPosition = position;

        // When the fragment is not user-visible or has no tab listener, the state above is still
        // updated but no child is reset or notified.
        if (fragment.getUserVisibleHint() && fragment.tabListener != null) {
            if (fragment.pagerAdapter.getFragments().get(position) instanceof ScoreBaseFragment) {
                ScoreBaseFragment scoreBaseFragment = (ScoreBaseFragment) fragment.pagerAdapter.getFragments().get(position);
                // The child gets position plus one; selecting page 2, for example, sets tabIndex 2
                // and pageCount 0 and calls resetFilters(3).
                scoreBaseFragment.resetFilters(position + 1);
            }
            fragment.tabListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
