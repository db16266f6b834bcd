/*
 * Maps FinancialPackageModel types 0 to 3 onto the four row layouts of FinancialPackageAdapter,
 * with the head layout as the fallback for anything else.
 */
package com.lansator.sportsapp.adapter.product;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.ItemLayoutProvider;
import com.lansator.sportsapp.model.product.FinancialPackageModel;

class FinancialPackageItemTypes implements ItemLayoutProvider<FinancialPackageModel> {
    @Override
    public int getLayoutRes(int viewType) {
        switch (viewType) {
            case TYPE_HEAD:
                return R.layout.item_financialpackage_head;
            case TYPE_CONTENT:
                return R.layout.item_financialpackage_content;
            case TYPE_THREE_SIX:
                return R.layout.item_product_three_six;
            case TYPE_NO_BUY:
                return R.layout.item_product_three_six_nobuy;
        }
        return R.layout.item_financialpackage_head;
    }

    /**
     * Types 0 to 3 map one to one onto the constants below; any other type returns 0, the head
     * type, so it gets the head layout.
     */
    @Override
    public int getViewType(int position, FinancialPackageModel item) {
        switch (item.getType()) {
            case 0:
                return TYPE_HEAD;
            case 1:
                return TYPE_CONTENT;
            case 2:
                return TYPE_THREE_SIX;
            case 3:
                return TYPE_NO_BUY;
        }
        return 0;
    }

    /**
     * As compile-time constants these can serve as the case labels above even though they are
     * declared after the methods.
     */
    private static final int TYPE_HEAD = 0;
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_THREE_SIX = 2;
    private static final int TYPE_NO_BUY = 3;

}
