package com.lansator.bst.biz.homepage.vipWorld.item;

import com.lansator.bst.model.home.column.ColumnListInfo;

/**
 * The VIP page showing a column row (audio, video or media entry): the row's entry was tapped;
 * null stands for the media section's own button.
 */
public interface ListEntityClickListener {
    void onEntityClick(ColumnListInfo.ListEntity entity);
}
