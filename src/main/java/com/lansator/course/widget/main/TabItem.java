package com.lansator.course.widget.main;

import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * One tab of the bottom tab bar: its view, the fragment it shows, and its badge and selection state.
 */
public interface TabItem {

    /**
     * Inflates the tab view with container as the parent, not attached.
     */
    View createView(LayoutInflater inflater, ViewGroup container, int position);

    Class<? extends Fragment> getFragmentClass();

    String getTitle();

    void setBadgeCount(int count);

    void setVisible(boolean visible);

    void setSelected(boolean selected);

    void setOnTabChangedListener(OnTabChangedListener listener);

    void setTabClickListener(TabClickListener listener);

    interface TabClickListener {
        void onTabClick(TabItem tabItem);
    }

    interface OnTabChangedListener {
        void onTabChanged(TabItem tabItem, boolean selected);
    }
}
