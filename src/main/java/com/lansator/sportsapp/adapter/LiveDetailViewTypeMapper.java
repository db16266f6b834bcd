package com.lansator.sportsapp.adapter;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.MultiItemTypeSupport;
import com.lansator.sportsapp.model.ExpertLiveDetailItem;

class LiveDetailViewTypeMapper implements MultiItemTypeSupport<ExpertLiveDetailItem> {
    /**
     * The item's own type value decides the layout, and is mapped to one of the two view types.
     */
    @Override
    public int getItemViewType(int i, ExpertLiveDetailItem item) {
        return item.getItemViewType() == 2 ? 1 : 0;
    }

    @Override
    public int getLayoutId(int i, ExpertLiveDetailItem item) {
        // Any type other than 2, including unknown values, falls back to the live layout.
        int itemViewType = item.getItemViewType();
        // 类型 2 为无数据占位，其余类型都使用直播条目布局
        if (itemViewType == 2) {
            return R.layout.item_null_notdata;
        } else if (itemViewType == 1) {
            return R.layout.item_media_live;
        }
        return R.layout.item_media_live;
    }

    @Override
    public int getViewTypeCount() {
        // This matches the two distinct layouts getLayoutId can return.
        return 2;
    }
}
