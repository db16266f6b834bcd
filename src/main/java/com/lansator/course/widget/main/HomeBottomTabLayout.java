/*
 * Lays out bottom tabs of equal width in a row and routes their clicks to a listener that may
 * refuse the selection. Tabs are stored in a sparse array keyed by the position given to addTab. A
 * click or setCurrentItem finds the tab and asks OnTabSelectedListener. Only when the listener
 * returns true is every tab deselected and that one selected.
 */
package com.lansator.course.widget.main;

import android.content.Context;
import android.support.v4.util.SparseArrayCompat;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

/**
 * 主页的底部选项卡
 */
public class HomeBottomTabLayout extends LinearLayoutCompat implements TabItem.TabClickListener {

    private SparseArrayCompat<TabItem> tabs;
    private OnTabSelectedListener listener;

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    public HomeBottomTabLayout(Context context) {
        this(context, null);
    }

    public HomeBottomTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeBottomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        tabs = new SparseArrayCompat<>();
    }

    public void addTab(int position, TabItem tabItem) {
        tabs.put(position, tabItem);
        View view = tabItem.createView(LayoutInflater.from(getContext()), this, position);
        // The cast requires createView to have inflated its view with this layout as the parent,
        // so that the params are of this layout's type.
        LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
        // Zero width with weight 1 gives every tab an equal share of the width.
        layoutParams.width = 0;
        layoutParams.weight = 1f;
        addView(view, layoutParams);
        tabItem.setTabClickListener(this);
    }

    public void setTabSelected(int position, boolean isSelected) {
        // A tab must already exist at this position.
        tabs.get(position).setSelected(isSelected);
    }


    private void clearSelection() {
        for (int i = 0; i < tabs.size(); i++) {
            TabItem tabItem = tabs.valueAt(i);
            tabItem.setSelected(false);
        }
    }

    /**
     * 设置tab 上的角标数字 消息数
     */
    public void setTabBadge(int position, int badge) {
        TabItem tabItem = tabs.get(position);
        if (tabItem != null) {
            tabItem.setBadgeCount(badge);
        }

    }

    public void setCurrentItem(int position) {
        // Takes the same path as a click, so the listener can refuse it.
        onTabClick(tabs.get(position));
    }

    private void selectTab(int position) {
        clearSelection();
        TabItem tabItem = tabs.get(position);
        tabItem.setSelected(true);
    }

    /**
     * TabClickListener
     */
    @Override
    public void onTabClick(TabItem tabItem) {
        // The lookup compares by identity; a tab that was never added here is ignored.
        int index = tabs.indexOfValue(tabItem);
        if (index == -1) return;

        // Without a listener, nothing becomes selected.
        if (listener != null) {
            // The listener receives the array index, while selectTab receives the key stored at
            // that index. The two are the same when tabs were added at positions 0, 1, 2 and so
            // on.
            boolean b = listener.onTabSelected(index, tabItem);
            if (b) {
                selectTab(tabs.keyAt(index));
            }
        }
    }

    public int getTabCount() {
        return tabs.size();
    }

    public interface OnTabSelectedListener {
        boolean onTabSelected(int position, TabItem tabItem);
    }

}
