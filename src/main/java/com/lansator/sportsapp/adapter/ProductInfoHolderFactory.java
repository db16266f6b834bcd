package com.lansator.sportsapp.adapter;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.ItemLayoutProvider;
import com.lansator.sportsapp.model.promotion.NewProductInfoModel;

/**
 * The rows of NewProductInfoAdapter by model type: 0 the product header, 2 a result, and the
 * recommendations (1, 5) and any other type the buy row.
 */
class ProductInfoHolderFactory implements ItemLayoutProvider<NewProductInfoModel> {

    @Override
    public int getLayoutId(int type) {
        if (type == 0) {
            return R.layout.item_new_product_info_head;
        } else if (type == 2) {
            return R.layout.item_new_product_info_result;
        }
        return R.layout.item_new_product_info_buy;
    }

    @Override
    public int getViewType(int position, NewProductInfoModel model) {
        return model.type;
    }
}
