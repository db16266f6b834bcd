package com.lansator.bst.biz.user.group;

import com.lansator.sportsapp.model.product.QuickWinListInfo;

/**
 * A package (打包产品) row was chosen to be bought; the page confirms and pays.
 */
public interface GroupItemListener {
    void onGroupClick(QuickWinListInfo.GroupItem item);
}
