/*
 * Toggles one filter choice on a tap and records the tap with a statistic event carrying the
 * item's id.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate.tjAnalysis.filter;

import android.view.View;
import android.widget.TextView;

import com.lansator.bst.common.StatisticHelper;
import com.lansator.sportsapp.model.home.HomeAnalysisFilterInfo;

class FilterItemClickListener implements View.OnClickListener {
    final FilterKindAdapter adapter;
    final TextView textView;
    final HomeAnalysisFilterInfo.ListEntity item;

    FilterItemClickListener(FilterKindAdapter adapter, TextView textView, HomeAnalysisFilterInfo.ListEntity item) {
        this.adapter = adapter;
        this.textView = textView;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The view and the model are flipped separately. They stay in step only because getView
        // sets the view's selected state from the item before it attaches this listener.
        textView.setSelected(!textView.isSelected());
        item.setSelected(!item.isSelected());
        StatisticHelper.sendStatistic(v.getContext(), "84", item.getId());
    }
}
