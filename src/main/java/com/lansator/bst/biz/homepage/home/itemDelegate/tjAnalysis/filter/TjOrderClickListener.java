/*
 * Click handler for one sort entry of a filter group: it stores the entry as the group's chosen
 * order type together with a direction code, flips the view's order unless the entry id is "0",
 * redraws the list and reports the click.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate.tjAnalysis.filter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.lansator.bst.common.StatisticHelper;
import com.lansator.sportsapp.model.home.HomeAnalysisFilterInfo;

class TjOrderClickListener implements View.OnClickListener {
    final TjOrderRecyclerAdapter owner;
    final TjOrderRecyclerAdapter.TjOrderViewHolder holder;
    final HomeAnalysisFilterInfo.ListEntity entity;
    final RecyclerView.Adapter recyclerAdapter;

    TjOrderClickListener(TjOrderRecyclerAdapter owner, TjOrderRecyclerAdapter.TjOrderViewHolder holder, HomeAnalysisFilterInfo.ListEntity entity, RecyclerView.Adapter recyclerAdapter) {
        this.owner = owner;
        this.holder = holder;
        this.entity = entity;
        this.recyclerAdapter = recyclerAdapter;
    }

    @Override
    public void onClick(View view) {
        holder.orderView.setSelected(true);
        owner.filterInfo.setSelectedOrderType(this.entity.getId());
        // Read before switchOrder runs: a view that is not descending at the click stores "1", and
        // a descending one stores "2".
        owner.filterInfo.setSelectedOrder(!holder.orderView.isDescending() ? "1" : "2");
        if (!TextUtils.equals(entity.getId(), "0")) {
            //切换选中状态
            holder.orderView.switchOrder();
        }

        // Rebinding lets the previously chosen entry lose its selection through the adapter's else
        // branch.
        recyclerAdapter.notifyDataSetChanged();

        StatisticHelper.sendStatistic(view.getContext(), "80", entity.getId());
    }
}
