/*
 * Sends statistic code 75 with the fragment's context each time the pager selects the page at
 * index 2; no other page sends anything.
 */
package com.lansator.bst.biz.homepage.newbie.newbie;

import android.support.v4.view.ViewPager;

import com.lansator.bst.common.StatisticHelper;

class NewbieParkPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    final NewbieParkFragment fragment;

    NewbieParkPageChangeListener(NewbieParkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        if (position == 2)
            StatisticHelper.sendStatistic(fragment.getContext(), "75");
    }
}
