/*
 * Opens the column detail screen when a view tagged with a ColumnListInfo.ListEntity is clicked.
 * The intent starts from the delegate's context field rather than from the clicked view's context.
 */
package com.lansator.bst.biz.homepage.newsInfo;

import android.view.View;

import com.lansator.bst.biz.homepage.column.detail.ColumnDetailActivity;
import com.lansator.bst.model.home.column.ColumnListInfo;

class ExpertColumnClickListener implements View.OnClickListener {
    final ExpertColumnItemDelegate delegate;

    ExpertColumnClickListener(ExpertColumnItemDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View v) {
        // Views with no tag, or a tag of another type, fall through with no action.
        if(v.getTag() instanceof ColumnListInfo.ListEntity) {
            ColumnListInfo.ListEntity entity = (ColumnListInfo.ListEntity) v.getTag();
            //跳转专栏详情
            delegate.context.startActivity(ColumnDetailActivity.newIntent(delegate.context,entity.getId()));
        }
    }
}
