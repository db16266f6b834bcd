package com.lansator.bst.biz.home.widget;

import android.content.Context;
import android.support.v4.util.SparseArrayCompat;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

/**
 * 首页底部选项卡. Tabs are kept by the key passed to addTab; views are laid out in the order
 * they are added, each with an equal share of the width.
 */
public class HomeBottomTabLayout extends LinearLayoutCompat implements HomeTabListener {

    private SparseArrayCompat<HomeTab> tabs;
    private OnTabSelectedListener listener;

    public HomeBottomTabLayout(Context context) {
        this(context, null);
    }

    public HomeBottomTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeBottomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        tabs = new SparseArrayCompat<>();
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    public void addTab(int key, HomeTab homeTab) {
        tabs.put(key, homeTab);
        View view = homeTab.createView(LayoutInflater.from(getContext()), this, key);
        LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
        layoutParams.width = 0;
        layoutParams.weight = 1f;
        addView(view, layoutParams);
        homeTab.setListener(this);
    }

    /**
     * An unknown key is ignored.
     */
    public void setTabVisible(int key, boolean visible) {
        HomeTab homeTab = tabs.get(key);
        if (homeTab != null) {
            homeTab.setVisible(visible);
        }
    }

    /**
     * 设置tab上的角标数字 (消息数).
     */
    public void setBadgeCount(int key, int count) {
        HomeTab homeTab = tabs.get(key);
        if (homeTab != null) {
            homeTab.setMsgCount(count);
        }
    }

    /**
     * Goes through onTabClick, so the listener can still refuse. An unknown key does nothing.
     */
    public void setCurrentItem(int key) {
        HomeTab homeTab = tabs.get(key);
        if (homeTab != null) {
            onTabClick(homeTab);
        }
    }

    public int getTabCount() {
        return tabs.size();
    }

    /**
     * The listener gets the tab's key; the selection moves only when it returns true.
     */
    @Override
    public void onTabClick(HomeTab homeTab) {
        int index = tabs.indexOfValue(homeTab);
        if (index == -1 || listener == null) return;
        int key = tabs.keyAt(index);
        if (listener.onTabSelected(key, homeTab)) {
            for (int i = 0; i < tabs.size(); i++) {
                tabs.valueAt(i).setSelected(tabs.keyAt(i) == key);
            }
        }
    }

    public interface OnTabSelectedListener {
        boolean onTabSelected(int position, HomeTab homeTab);
    }
}
