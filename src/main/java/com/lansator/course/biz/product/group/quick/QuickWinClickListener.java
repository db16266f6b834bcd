package com.lansator.course.biz.product.group.quick;

import com.lansator.course.model.product.group.QuickWinListInfo;

/**
 * The buy tap on a quick-win group card.
 */
public interface QuickWinClickListener {
    void onBuyClick(QuickWinListInfo.GroupItem item);
}
