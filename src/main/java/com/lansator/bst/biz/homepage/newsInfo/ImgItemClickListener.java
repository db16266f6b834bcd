/*
 * Click handler that opens the column detail screen for an image list item and records an
 * analytics event.
 */
package com.lansator.bst.biz.homepage.newsInfo;

import android.content.Intent;
import android.view.View;

import com.lansator.bst.biz.homepage.column.detail.ColumnDetailActivity;
import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.bst.model.home.column.ColumnListInfo;

class ImgItemClickListener implements View.OnClickListener {

    final BallNewsImgItemDelegate delegate;

    ImgItemClickListener(BallNewsImgItemDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View v) {
        Object tag = v.getTag();
        // Only a view tagged with a ColumnListInfo.ListEntity is handled; a null or any other tag
        // makes the click a no-op.
        if (tag instanceof ColumnListInfo.ListEntity) {
            ColumnListInfo.ListEntity entity = (ColumnListInfo.ListEntity) tag;
            delegate.context.startActivity(ColumnDetailActivity.newIntent(delegate.context, entity.getId()));
            // The event title embeds the entity's tag name and title into a fixed format string.
            String title = String.format("首页-球经-查看%s-新闻详情-%s", entity.getTag_name(), entity.getTitle());
            StatisticsManager.logEvent(delegate.context, "10200", title);
        }
    }
}
