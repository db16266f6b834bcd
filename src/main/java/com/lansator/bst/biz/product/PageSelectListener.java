/*
 * Logs a statistics event each time the product fragment's pager selects a page. The event names
 * the tab at that position, read from the fragment's tabs list, which setupTabs fills in the same
 * order as the pages.
 */
package com.lansator.bst.biz.product;

import android.support.v4.view.ViewPager;

import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.bstapplib.R;

class PageSelectListener extends ViewPager.SimpleOnPageChangeListener {
    final ProductFragment fragment;

    PageSelectListener(ProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        fragment.getActivity().getWindow().getDecorView().findViewById(R.id.status_bar_view);

        // Guards against tabs not being loaded yet and against positions past the list's end.
        if (fragment.tabs != null && position < fragment.tabs.size()) {
            String tabName = fragment.tabs.get(position).getName();
            String name = "名家推介-切换" + tabName;
            StatisticsManager.logEvent(fragment.getContext(),"20100",name);
        }
    }
}
