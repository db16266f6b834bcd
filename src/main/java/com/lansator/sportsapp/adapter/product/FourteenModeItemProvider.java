/*
 * Chooses row layouts for ProductFourteenMode items: getIsKj 0 gives view type 0 and the buy
 * layout, and any other value gives type 1 and the result layout. Unknown view types also fall
 * back to the result layout, so the initial -1 is never returned.
 */
package com.lansator.sportsapp.adapter.product;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.ItemLayoutProvider;
import com.lansator.sportsapp.model.product.ProductFourteenMode;

class FourteenModeItemProvider implements ItemLayoutProvider<ProductFourteenMode> {

    FourteenModeItemProvider() {

    }

    @Override
    public int viewTypeOf(int position, ProductFourteenMode item) {
        return item.getIsKj() == 0 ? 0 : 1;
    }

    @Override
    public int layoutForViewType(int viewType) {
        int layout = -1;
        switch (viewType) {
            case 0:
                layout = R.layout.item_product_info_football_lottery;
                break;
            case 1:
                layout = R.layout.item_productinfo_footballwinn;
                break;
            default:
                layout = R.layout.item_productinfo_footballwinn;
                break;
        }
        return layout;
    }
}
