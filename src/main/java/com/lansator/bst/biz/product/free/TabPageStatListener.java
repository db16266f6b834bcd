/*
 * Records statistics each time a tab page in a FreePayItemDelegate.PayHolder's pager is selected.
 * It logs an event built from the 1-based page number and the page title, then sends one of two
 * fixed statistic ids depending on whether the second page was chosen.
 */
package com.lansator.bst.biz.product.free;

import android.content.Context;
import android.support.v4.view.ViewPager;

import com.lansator.bst.common.StatisticHelper;
import com.lansator.bst.common.statistics.StatisticsManager;

class TabPageStatListener extends ViewPager.SimpleOnPageChangeListener {
    final FreePayItemDelegate.PayHolder tabHolder;

    TabPageStatListener(FreePayItemDelegate.PayHolder tabHolder) {
        this.tabHolder = tabHolder;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // 记录统计
        Context context = tabHolder.itemView.getContext();
        // position + 1 makes the page number 1-based: the first page, at position 0, is logged as
        // 1. Concatenating with "" turns the title into a String, and a null title into "null".
        StatisticsManager.logEvent(context, String.format("", position + 1), "" + tabHolder.adapter.getPageTitle(position));
        // Position 1 is the second tab; every other position sends the other id.
        if (position == 1) {
            StatisticHelper.sendStatistic(context, "76");
        } else {
            StatisticHelper.sendStatistic(context, "77");
        }
    }
}
