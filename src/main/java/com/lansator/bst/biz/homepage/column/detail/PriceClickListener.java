/*
 * Marks the tapped price as the adapter's selection by writing its id into selectedId, then
 * redraws the whole list so any earlier selection loses its highlight.
 */
package com.lansator.bst.biz.homepage.column.detail;

import android.view.View;

import com.lansator.course.model.free.column.ColumnDetailProductInfo;

class PriceClickListener implements View.OnClickListener {

    final PriceAdapter adapter;
    final ColumnDetailProductInfo.ListEntity item;

    PriceClickListener(PriceAdapter adapter, ColumnDetailProductInfo.ListEntity item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        adapter.selectedId = item.getId();
        adapter.notifyDataSetChanged();
    }
}
