/*
 * Keeps NewSignActivity's currentTab in step with the TabLayout and swaps container_view to the
 * fragment at the same index. Tab order must therefore match the order of the fragments list.
 * Unselect and reselect events are ignored.
 */
package com.lansator.bst.biz.sign;

import android.support.design.widget.TabLayout;

import com.lansator.bstapplib.R;

class TabSelectListener implements TabLayout.OnTabSelectedListener{
    final NewSignActivity activity;

    TabSelectListener(NewSignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        activity.currentTab = tab.getPosition();
        activity.fragmentSwitcher.switchTo(R.id.container_view, activity.fragments.get(activity.currentTab), false, null, true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
