/*
 * Turns ProductOptionalModel rows into view types and layouts for ProductOptionalAdapter, with
 * five row types sharing three layouts.
 */
package com.lansator.sportsapp.adapter.product;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.ItemLayoutProvider;
import com.lansator.sportsapp.model.product.ProductOptionalModel;

/**
 * ClassName:ProductOptionalViewTypes
 */

class ProductOptionalViewTypes implements ItemLayoutProvider<ProductOptionalModel> {
    @Override
    public int viewTypeOf(int index, ProductOptionalModel item) {
        // Each known type maps to the constant of the same value. Any other value, such as 0 or 7,
        // gets the header view type.
        switch (item.getType()) {
            case 1:
                return ProductOptionalAdapter.TYPE_HEADER;

            case 2:
                return ProductOptionalAdapter.TYPE_JIANG;
            case 5:
                return ProductOptionalAdapter.TYPE_BOTTOM_TOP;
            case 3:
                return ProductOptionalAdapter.TYPE_TJ;
            case 4:
                return ProductOptionalAdapter.TYPE_CENTER_TOP;
            default:
                    return ProductOptionalAdapter.TYPE_HEADER;

        }
    }

    @Override
    public int layoutForViewType(int viewType) {
        switch (viewType) {

            // The header uses the top layout, jiang and center title rows share the center layout,
            // and bottom title and tj rows share the bottom layout. Unknown view types fall back
            // to the top layout.
            case ProductOptionalAdapter.TYPE_HEADER:
                return R.layout.item_productoptional_top;
            case ProductOptionalAdapter.TYPE_JIANG:
                return R.layout.item_productoptional_center;
            case ProductOptionalAdapter.TYPE_CENTER_TOP:
                return R.layout.item_productoptional_center;
            case ProductOptionalAdapter.TYPE_BOTTOM_TOP:
                return R.layout.item_productoptional_bottom;
            case ProductOptionalAdapter.TYPE_TJ:
                return R.layout.item_productoptional_bottom;
            default:
                return R.layout.item_productoptional_top;
        }


    }
}
