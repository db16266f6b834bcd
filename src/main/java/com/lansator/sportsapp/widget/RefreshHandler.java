package com.lansator.sportsapp.widget;

/**
 * A page inside a screen whose RefreshLayout is pulled: the screen hands the page its layout so
 * the page reloads and stops the layout's spinner when its data is in.
 */
public interface RefreshHandler {
    void onRefresh(RefreshLayout refreshLayout);
}
