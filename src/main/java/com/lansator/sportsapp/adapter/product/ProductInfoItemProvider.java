/*
 * Chooses row layouts for BstProductInfoItem: an item with an empty message gets view type 0, and
 * one with a message gets type 1. Type 0 maps to the multi-buy layout when mode is 10 or 11 and to
 * the buying layout otherwise; type 1 and any unknown type use the bought layout. The mode is
 * fixed at construction and must equal the adapter's mode, since the adapter's bind branches test
 * the same values.
 */
package com.lansator.sportsapp.adapter.product;

import com.ab.util.AbStrUtil;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.ItemLayoutProvider;
import com.lansator.sportsapp.model.BstProductInfoItem;

class ProductInfoItemProvider implements ItemLayoutProvider<BstProductInfoItem> {
    final int mode;
    ProductInfoItemProvider(int mode) {
        this.mode=mode;
    }

    @Override
    public int viewTypeOf(int position, BstProductInfoItem item) {
        return AbStrUtil.isEmpty(item.getMessage()) ? 0 : 1;
    }

    @Override
    public int layoutForViewType(int viewType) {
        int layout = -1;
        switch (viewType) {
            case 0:
                if (mode==10||mode==11){
                    layout = R.layout.item_product_info_list_multbuy;
                }else{
                    layout = R.layout.activity_bst_product_info_list_buying_item;
                }

                break;
            case 1:
                layout = R.layout.act_bst_okbuy_productinfo_item;
                break;
            default:
                layout = R.layout.act_bst_okbuy_productinfo_item;
                break;
        }
        return layout;
    }
}
