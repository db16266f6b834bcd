/*
 * Maps expert-promotion list items to layouts in two steps: getItemType turns the item's typeView
 * into a view type, and getLayoutRes turns that view type into a layout. Types 0 and 3 and any
 * unknown view type share the top layout, 1 gives the expert list layout, and 2 gives the listen
 * layout.
 */
package com.lansator.sportsapp.adapter.score;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.ItemLayoutProvider;
import com.lansator.sportsapp.model.score.ExpertPromotionModel;

/**
 * 专家推荐
 */

class ExpertPromotionLayoutProvider implements ItemLayoutProvider<ExpertPromotionModel> {

    @Override
    public int getLayoutRes(int viewType) {
        switch (viewType) {
            case 1:
                return R.layout.item_recommend_expert_list;
            case 3:
                return R.layout.item_expertpromotion_top;
            case 0:
                return R.layout.item_expertpromotion_top;
            case 2:
                return R.layout.item_listen;
            default:
                return R.layout.item_expertpromotion_top;
        }
    }

    @Override
    public int getItemType(int position, ExpertPromotionModel item) {

        switch (item.getTypeView()) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 3:
                return 3;
        }

        // Any typeView other than 0, 1 or 3 falls to 2; for example, 5 gets the listen layout.
        return 2;
    }
}
