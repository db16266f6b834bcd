/*
 * Chooses row layouts for finance-product items. The item's own type becomes the view type, and
 * each view type maps to either the top layout or the content layout.
 */
package com.lansator.sportsapp.adapter;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.ItemLayoutProvider;
import com.lansator.sportsapp.model.FinanceProductsModel;

class FinanceProductsViewTypeProvider implements ItemLayoutProvider<FinanceProductsModel> {
    @Override
    public int getLayoutRes(int viewType) {
        // Types 1 and 3 use the top layout and 2 and 4 the content layout. Any other value,
        // including 0, keeps this default top layout.
        int resId = R.layout.item_financeproducts_top;
        switch (viewType) {
            case 1: {
                resId = R.layout.item_financeproducts_top;
            }
            break;
            case 2: {
                resId = R.layout.item_financeproducts_content;
            }
            break;
            case 3: {
                resId = R.layout.item_financeproducts_top;
            }
            break;
            case 4: {
                resId = R.layout.item_financeproducts_content;
            }
            break;
        }
        return resId;
    }

    @Override
    public int getItemType(int position, FinanceProductsModel item) {
        // Model types 1 to 4 pass through unchanged and any other type yields 0, which
        // getLayoutRes renders with the top layout: type 7 gives 0, which gives
        // item_financeproducts_top.
        int type = 0;
        switch (item.getType()) {
            case 1: {
                type = 1;
            }
            break;
            case 2: {
                type = 2;
            }
            break;
            case 3: {
                type = 3;
            }
            break;
            case 4: {
                type = 4;
            }
            break;
        }
        return type;
    }
}
