/*
 * Process-wide holder for one int tab index, created lazily with double-checked locking. The
 * volatile instance field keeps other threads from seeing a half-built object.
 */
package com.lansator.sportsapp.biz.home.helper;

public class HomeTabHolder {
    private volatile static HomeTabHolder instance;
    /**
     * Stays 0 until setTabIndex is called; this field itself is not volatile.
     */
    private int tabIndex;

    private HomeTabHolder() {
    }

    public static HomeTabHolder getInstance() {
        if (instance == null) {
            synchronized (HomeTabHolder.class) {
                if (instance == null) {
                    instance = new HomeTabHolder();
                }
            }
        }
        return instance;
    }

    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public int getTabIndex() {
        return tabIndex;
    }
}
