/*
 * Handles a tap on one filter item: it stores the tapped filter's type as the delegate's
 * selection, redraws the whole list, and then reports the type to the listener.
 */
package com.lansator.bst.biz.lotteryStore.itemDelegate;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lansator.bst.model.guess.LotteryHome;

class FilterClickListener implements View.OnClickListener {

    final FilterItemDelegate delegate;
    final LotteryHome.FilterBean bean;
    final RecyclerView.Adapter adapter;

    FilterClickListener(FilterItemDelegate delegate, LotteryHome.FilterBean bean, RecyclerView.Adapter adapter) {
        this.delegate = delegate;
        this.bean = bean;
        this.adapter = adapter;
    }


    @Override
    public void onClick(View v) {
        // The selection is stored before the redraw so that each rebind compares against the new
        // type, and only matching items end up selected.
        delegate.selectedType = bean.getType();
        adapter.notifyDataSetChanged();
        if (delegate.listener != null) {
            delegate.listener.onFilterSelected(v, bean.getType());
        }
    }
}
