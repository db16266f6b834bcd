/*
 * Opens the detail screen for the tapped column entry, read from the clicked view's tag. Clicks on
 * views whose tag is not such an entry are ignored. The adapter's context starts the activity.
 */
package com.lansator.bst.biz.homepage.column.detail;

import android.content.Intent;
import android.view.View;

import com.lansator.bst.model.home.column.ColumnListInfo;

class  NewsClickListener implements View.OnClickListener {
    final ColumnDetailAdapter adapter;

    NewsClickListener(ColumnDetailAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (v.getTag() instanceof ColumnListInfo.ListEntity) {
            ColumnListInfo.ListEntity item = (ColumnListInfo.ListEntity) v.getTag();
            adapter.context.startActivity(ColumnDetailActivity.newIntent(adapter.context, item.getNewsId()));
        }
    }
}
