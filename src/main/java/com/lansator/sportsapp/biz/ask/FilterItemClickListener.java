/*
 * Handles a tap on one row of the filter popup list. It stores the row as the popup's selected
 * index, then tells the adapter's listener which position and item were chosen, then redraws the
 * list.
 */
package com.lansator.sportsapp.biz.ask;

import android.view.View;

class FilterItemClickListener implements View.OnClickListener {

    CommonFilterPopWin.FilterAdapter adapter;

    int position;

    Object item;

    FilterItemClickListener(CommonFilterPopWin.FilterAdapter adapter, int position, Object item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        adapter.popWin.selectedIndex = position;
        if (adapter.listener != null) {
            adapter.listener.onSelect(position, item);
        }
        adapter.notifyDataSetChanged();
    }
}
