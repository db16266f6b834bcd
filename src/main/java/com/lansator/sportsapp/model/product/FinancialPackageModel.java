/*
 * Tags either a group DataBean or a product info item with an int type. Each constructor fills one
 * payload and leaves the other null.
 */
package com.lansator.sportsapp.model.product;

import com.lansator.sportsapp.model.BstProductInfoItem;

public class FinancialPackageModel {
    private int type;
    private ProductGroupModel.DataBean dataBean;
    private BstProductInfoItem mBstProductInfoItem;

    /**
     * A bare null second argument matches both constructors and fails to compile, so a cast is
     * needed.
     */
    public FinancialPackageModel(int type, BstProductInfoItem mBstProductInfoItem) {
        this.type = type;
        this.mBstProductInfoItem = mBstProductInfoItem;
    }

    public FinancialPackageModel(int type, ProductGroupModel.DataBean dataBean) {
        this.type = type;
        this.dataBean = dataBean;
    }

    public int getType() {
        return type;
    }

    public ProductGroupModel.DataBean getDataBean() {
        return dataBean;
    }

    public BstProductInfoItem getmBstProductInfoItem() {
        return mBstProductInfoItem;
    }
}
