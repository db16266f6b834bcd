/*
 * Maps each BstProductModel to a view type through getType and gives the layouts for types 0, 1
 * and 2, the three cases BstProductDetailAdapter binds.
 */
package com.lansator.sportsapp.adapter.product;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.ItemLayoutProvider;
import com.lansator.sportsapp.model.product.BstProductModel;

/**
 * 赛事资料和跟买的布局类型
 */
class BstProductItemTypes implements ItemLayoutProvider<BstProductModel> {
    @Override
    public int getLayoutRes(int viewType) {
        switch (viewType) {
            case 0:
                return R.layout.activity_produch_head;
            case 1:
                return R.layout.activity_bst_product_info_list_buying_item;
            case 2:
                return R.layout.act_bst_okbuy_productinfo_item;
        }
        // Any other type falls back to the header layout.
        return R.layout.activity_produch_head;
    }

    @Override
    public int getViewType(int position, BstProductModel item) {
        return item.getType();
    }


}
