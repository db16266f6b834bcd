package com.lansator.bst.biz.user.group;

import com.lansator.sportsapp.model.product.QuickWinListInfo;

/**
 * The list showing QuickWinListItemDelegate rows: a row's buy button was tapped.
 */
public interface ExpertProductClickListener {
    void onBuyClick(QuickWinListInfo.GroupItem item);
}
