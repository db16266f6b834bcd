/*
 * Opens the column detail screen for a tapped item. The view's tag must hold a
 * ColumnListInfo.ListEntity, whose id goes to ColumnDetailActivity.newIntent, and the intent
 * starts from the clicked view's own context.
 */
package com.lansator.bst.biz.homepage.newsInfo;

import android.content.Context;
import android.view.View;

import com.lansator.bst.biz.homepage.column.detail.ColumnDetailActivity;
import com.lansator.bst.model.home.column.ColumnListInfo;

class BallNewsThreeItemClickListener implements View.OnClickListener {
    final BallNewsThreeItemDelegate delegate;

    BallNewsThreeItemClickListener(BallNewsThreeItemDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View v) {
        // A null tag, or a tag of another type, fails instanceof, so the click is ignored.
        if(v.getTag() instanceof ColumnListInfo.ListEntity) {
            Context context = v.getContext();
            context.startActivity(ColumnDetailActivity.newIntent(context,((ColumnListInfo.ListEntity) v.getTag()).getId()));
        }
    }
}
