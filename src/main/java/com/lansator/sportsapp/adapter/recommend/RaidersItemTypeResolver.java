/*
 * Maps RaidersModel rows to layouts in two steps: getItemType turns the model's type into a view
 * type, and getLayoutRes turns that view type into a layout resource. Types 0 and 1 share one
 * layout. Type 3 maps to item_raides_four and type 4 maps to item_raides_three.
 */
package com.lansator.sportsapp.adapter.recommend;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.ItemLayoutProvider;
import com.lansator.course.model.product.RaidersModel;

class RaidersItemTypeResolver implements ItemLayoutProvider<RaidersModel> {

    @Override
    public int getLayoutRes(int viewType) {
        // Any view type outside 0 to 4 falls back to item_raides_two.
        if (0 == viewType) {
            return R.layout.item_raides_one;
        } else if (1 == viewType) {
            return R.layout.item_raides_one;
        } else if (2 == viewType) {
            return R.layout.item_raides_two;
        } else if (3 == viewType) {
            return R.layout.item_raides_four;
        } else if (4 == viewType) {
            return R.layout.item_raides_three;
        }

        return R.layout.item_raides_two;
    }


    @Override
    public int getItemType(int viewType, RaidersModel raidersModel) {
        int type = raidersModel.getType();
        if (type == Type.TYPE_PRODUCT) {
            return Type.TYPE_PRODUCT;
        } else if (type == Type.TYPE_TACTICS) {
            return Type.TYPE_TACTICS;
        } else if (type == Type.TYPE_RAIDERS_PRODUCT) {
            return Type.TYPE_RAIDERS_PRODUCT;
        } else if (type == Type.TYPE_RESERVED) {
            return Type.TYPE_RESERVED;
        } else if (type == Type.TYPE_TACTICS_DETAIL) {
            return Type.TYPE_TACTICS_DETAIL;
        }

        // For an unknown model type the layout id itself is returned. A resource id is not 0 to 4,
        // so getLayoutRes also maps it to item_raides_two.
        return R.layout.item_raides_two;
    }

    /**
     * Mirrors the private constants in RaidersAdapter, so both must change together.
     */
    public interface Type {

        //理财产品;
        int TYPE_PRODUCT = 0;
        //实战策略
        int TYPE_TACTICS = 1;
        //划算的产品
        int TYPE_RAIDERS_PRODUCT = 2;
        //保留
        int TYPE_RESERVED = 3;
        //实战策略内容
        int TYPE_TACTICS_DETAIL = 4;
    }
}
