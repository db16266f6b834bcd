/*
 * Click handler for one filter-kind chip: it flips the chip's selected look and the FilterItem's
 * selected flag, then reports the click with the item's id.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate.tjAnalysis.filter;

import android.view.View;
import android.widget.TextView;

import com.lansator.bst.common.StatisticHelper;
import com.lansator.sportsapp.model.home.HomeTjFilterData;

class FilterKindClickListener implements View.OnClickListener {
    final FilterKindArrayAdapter kindAdapter;
    final TextView textView;
    final HomeTjFilterData.FilterItem item;

    FilterKindClickListener(FilterKindArrayAdapter kindAdapter, TextView textView, HomeTjFilterData.FilterItem item) {
        this.kindAdapter = kindAdapter;
        this.textView = textView;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Each flag is flipped on its own, so the two stay equal only if they matched before;
        // getView sets them equal on each bind.
        textView.setSelected(!textView.isSelected());
        item.setSelected(!item.isSelected());

        //统计
        StatisticHelper.sendStatistic(v.getContext(), "84", item.getId());
    }
}
