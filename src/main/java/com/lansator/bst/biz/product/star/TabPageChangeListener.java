/*
 * Sends a statistic event whenever a tab page is selected: page 0 sends "66", page 1 sends "67",
 * and any later page, for example 2 or 5, sends "68".
 */
package com.lansator.bst.biz.product.star;

import android.support.v4.view.ViewPager;

import com.lansator.bst.common.StatisticHelper;

class TabPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final ProductStarActivity activity;

    TabPageChangeListener(ProductStarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        String statId = position == 0 ? "66" : (position == 1 ? "67" : "68");
        StatisticHelper.sendStatistic(activity, statId);
    }
}
