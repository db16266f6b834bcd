package com.lansator.bst.biz.home.widget;

/**
 * Told when a tab's view is tapped.
 */
public interface HomeTabListener {
    void onTabClick(HomeTab homeTab);
}
