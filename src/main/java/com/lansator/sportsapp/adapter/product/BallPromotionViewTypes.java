/*
 * Maps each ball promotion item to a row layout: the item's own type value is its view type, type
 * 1 selects item_ballpromotion, and 0 or any other value selects item_ballpromotion_null.
 */
package com.lansator.sportsapp.adapter.product;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.ItemLayoutProvider;
import com.lansator.sportsapp.model.BallPromotionModel;

class BallPromotionViewTypes implements ItemLayoutProvider<BallPromotionModel> {
    @Override
    public int viewTypeOf(int index, BallPromotionModel item) {
        return item.getType();
    }

    @Override
    public int layoutForViewType(int viewType) {
        switch (viewType) {
            case 1:
                return R.layout.item_ballpromotion;
            case 0:
                return R.layout.item_ballpromotion_null;
            default:
                return R.layout.item_ballpromotion_null;
        }
    }
}
