package com.lansator.bst.common.helper;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lansator.sportsapp.widget.RefreshLayout;

/**
 * Lets a pull-to-refresh start only while the app bar is fully open and the list is at its top,
 * so pulling inside a collapsed header scrolls instead of refreshing.
 */
public class AppBarRefreshHelper implements AppBarLayout.OnOffsetChangedListener, RefreshLayout.ChildScrollUpCallback {

    private final RecyclerView listView;
    private int appBarOffset;

    public AppBarRefreshHelper(RefreshLayout refreshLayout, AppBarLayout appBarLayout, RecyclerView listView) {
        this.listView = listView;
        appBarLayout.addOnOffsetChangedListener(this);
        refreshLayout.setOnChildScrollUpCallback(this);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        appBarOffset = verticalOffset;
    }

    @Override
    public boolean canChildScrollUp(RefreshLayout parent, View child) {
        return appBarOffset != 0 || listView.canScrollVertically(-1);
    }
}
