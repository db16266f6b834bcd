/*
 * Click handler that opens the column detail screen for a text list item and logs an analytics
 * event for it.
 */
package com.lansator.bst.biz.homepage.newsInfo;

import android.content.Intent;
import android.view.View;

import com.lansator.bst.biz.homepage.column.detail.ColumnDetailActivity;
import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.bst.model.home.column.ColumnListInfo;

class ItemClickListener implements View.OnClickListener {

    final BallNewsItemDelegate delegate;

    ItemClickListener(BallNewsItemDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View v) {
        Object tag = v.getTag();
        // Acts only when the clicked view carries a ColumnListInfo.ListEntity tag; null or other
        // tags are ignored.
        if (tag instanceof ColumnListInfo.ListEntity) {
            ColumnListInfo.ListEntity entity = (ColumnListInfo.ListEntity) tag;
            delegate.context.startActivity(ColumnDetailActivity.newIntent(delegate.context, entity.getId()));
            // The logged title is the fixed pattern filled with the entity's tag name and title.
            String title = String.format("首页-球经-查看%s-新闻详情-%s", entity.getTag_name(), entity.getTitle());
            StatisticsManager.logEvent(delegate.context, "10200", title);
        }
    }
}
