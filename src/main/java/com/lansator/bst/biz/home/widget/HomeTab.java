package com.lansator.bst.biz.home.widget;

import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * One tab of the home bottom bar (HomeBottomTabLayout): its view, the fragment it shows, its badge,
 * visibility and selection state.
 */
public interface HomeTab {

    /**
     * Inflates the tab view with parent as the parent, not attached.
     */
    View createView(LayoutInflater layoutInflater, ViewGroup parent, int index);

    /**
     * The index sent to the statistics on a switch; -1 when the tab has none.
     */
    int getOrderIndex();

    Class<? extends Fragment> getFragmentClass();

    void setCallback(HomeTabCallback callback);

    void setVisible(boolean isVisible);

    String getTitle();

    void setMsgCount(int count);

    void setSelected(boolean selected);

    void setListener(HomeTabListener listener);
}
