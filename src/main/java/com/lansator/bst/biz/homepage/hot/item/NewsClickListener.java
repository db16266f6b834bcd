/*
 * Opens the hot-news detail screen for a clicked view, taking the news id from the
 * ColumnListInfo.ListEntity stored as that view's tag.
 */
package com.lansator.bst.biz.homepage.hot.item;

import android.content.Context;
import android.view.View;

import com.lansator.bst.biz.homepage.hot.detail.HotNewsDetailActivity;
import com.lansator.bst.model.home.column.ColumnListInfo;

class NewsClickListener implements View.OnClickListener {

    final HotNewsThreeItemDelegate delegate;

    NewsClickListener(HotNewsThreeItemDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View v) {
        Object tag = v.getTag();
        // Views with no tag, or a tag of another type, are ignored, so the binding code must set
        // the entity as the tag for a click to do anything.
        if (tag instanceof ColumnListInfo.ListEntity) {
            Context context = v.getContext();
            context.startActivity(HotNewsDetailActivity.newIntent(context, ((ColumnListInfo.ListEntity) tag).getId()));
        }
    }
}
