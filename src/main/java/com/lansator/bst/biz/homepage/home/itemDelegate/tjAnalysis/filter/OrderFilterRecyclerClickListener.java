/*
 * Click handler for one order option in the recycler: it selects the option, flips its order
 * unless its id is "0", records its view as current, redraws the list and reports the click.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate.tjAnalysis.filter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.lansator.bst.common.StatisticHelper;
import com.lansator.sportsapp.model.home.HomeTjFilterData;

class OrderFilterRecyclerClickListener implements View.OnClickListener {
    final OrderFilterRecyclerAdapter owner;
    final HomeTjFilterData.OrderFilter filter;
    final OrderFilterRecyclerAdapter.OrderFilterViewHolder holder;
    final RecyclerView.Adapter adapter;

    OrderFilterRecyclerClickListener(OrderFilterRecyclerAdapter owner, HomeTjFilterData.OrderFilter filter, OrderFilterRecyclerAdapter.OrderFilterViewHolder holder, RecyclerView.Adapter adapter) {
        this.owner = owner;
        this.filter = filter;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        owner.selectedId = filter.getId();
        holder.orderView.setSelected(true);
        if (!TextUtils.equals(filter.getId(), "0")) {
            //切换选中状态
            holder.orderView.switchOrder();
        }

        owner.currentView = holder.orderView;

        // The full refresh rebinds every option: after clicking A and then B, B is selected with
        // its order switched, while the adapter's else branch resets and deselects A.
        adapter.notifyDataSetChanged();

        StatisticHelper.sendStatistic(v.getContext(), "80", filter.getId());
    }
}
