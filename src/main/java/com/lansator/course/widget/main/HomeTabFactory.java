package com.lansator.course.widget.main;

/**
 * The two tabs of the main screen: 首页 first, 我的 second.
 */
public class HomeTabFactory {

    public static TabItem createFirstTab() {
        return HomeBottomTabHolder.createHomeTab();
    }

    public static TabItem createSecondTab() {
        return HomeBottomTabHolder.createMyTab();
    }
}
