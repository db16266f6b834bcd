/*
 * Click handler for one order chip: it makes that option the adapter's selection, calls
 * switchOrder on its view, records the view as current and reports the click.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate.tjAnalysis.filter;

import android.view.View;

import com.lansator.bst.common.StatisticHelper;
import com.lansator.bst.widget.scheme.OrderFilterView;
import com.lansator.sportsapp.model.home.HomeTjFilterData;

class OrderFilterArrayClickListener implements View.OnClickListener {
    final OrderFilterArrayAdapter owner;
    final HomeTjFilterData.OrderFilter filter;
    final OrderFilterView view;

    OrderFilterArrayClickListener(OrderFilterArrayAdapter owner, HomeTjFilterData.OrderFilter filter, OrderFilterView view) {
        this.owner = owner;
        this.filter = filter;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // No refresh is requested here, so other chips read the new selectedId only when getView
        // next binds them.
        owner.selectedId = filter.getId();
        view.switchOrder();

        owner.currentView = view;
        StatisticHelper.sendStatistic(v.getContext(), "80", filter.getId());
    }
}
