/*
 * Maps expert live detail items to view types, and view types to layout resources. getViewType
 * starts from the item's own type but forces 6 when the media type is 3. getLayoutId turns types 1
 * to 6 into their layouts, and any other value falls back to the type-one layout.
 */
package com.lansator.sportsapp.adapter;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.ItemLayoutProvider;
import com.lansator.sportsapp.model.ExpertLiveDetailItem;

class ExpertLiveTypeProvider implements ItemLayoutProvider<ExpertLiveDetailItem> {
    ExpertLiveTypeProvider() {
    }

    @Override
    public int getLayoutId(int type) {
        if (type == 1) {
            return R.layout.item_expertinfo_type_live;
        } else if (type == 2) {
            return R.layout.item_expertinfo_type_two;
        } else if (type == 3) {
            return R.layout.item_expertinfo_type_title;
        } else if (type == 4) {
            return R.layout.expertinfo_head;
        } else if (type == 5) {
            return R.layout.item_null_notdata;
        } else {
            // Type 0, negative values and anything above 6 all land on the type-one layout here.
            return type == 6 ? R.layout.item_expertinfo_type_photo : R.layout.item_expertinfo_type_one;
        }
    }

    @Override
    public int getViewType(int position, ExpertLiveDetailItem model) {
        int type = model.getType();
        // 图片类型的内容单独使用图片布局
        if (model.getMediaType() == 3) {
            type = 6;
        }
        return type;
    }
}
