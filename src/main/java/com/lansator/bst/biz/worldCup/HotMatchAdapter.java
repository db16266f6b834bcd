/*
 * MultiTypeAdapter for hot-match items that keeps the owning HotMatchVH and inflates its count. No
 * items report 0 and one item reports 1, while two or more report Integer.MAX_VALUE; e.g. 3 real
 * items still report MAX_VALUE.
 */
package com.lansator.bst.biz.worldCup;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.adapter.delegate.LoadMoreDelegate;

class HotMatchAdapter extends MultiTypeAdapter {

    final WorldCupHotMatchItemDelegate.HotMatchVH hotMatchVh;

    HotMatchAdapter(WorldCupHotMatchItemDelegate.HotMatchVH hotMatchVh, boolean hasLoadMore, LoadMoreDelegate.LoadMoreCallback callback) {
        super(hasLoadMore, callback);
        this.hotMatchVh = hotMatchVh;
    }

    // 多于一项时返回极大数量，实现循环滚动
    @Override
    public int getItemCount() {
        int itemCount = super.getItemCount();
        if (itemCount == 0)
            return 0;
        else if (itemCount > 1)
            return Integer.MAX_VALUE;
        else
            return itemCount;
    }
}
