/*
 * Tags one of three payloads, or none, with an int type. The one-argument constructor leaves all
 * three null, and each other constructor fills one and leaves the rest null.
 */
package com.lansator.sportsapp.model.product;

public class ProductOptionalModel {
    private int type;
    private ProductFourteenMode productFourteenMode;
    private ProductFourteenMode.JiangInfoBean jiangInfoBean;
    private ProductFourteenMode.TjListBean tjListBean;

    public ProductOptionalModel(int type) {
        this.type = type;
    }

    /**
     * A bare null second argument matches all three two-argument constructors and fails to
     * compile; it must be cast to choose one.
     */
    public ProductOptionalModel(int type, ProductFourteenMode productFourteenMode) {
        this.type = type;
        this.productFourteenMode = productFourteenMode;
    }

    public ProductOptionalModel(int type, ProductFourteenMode.JiangInfoBean jiangInfoBean) {
        this.type = type;
        this.jiangInfoBean = jiangInfoBean;
    }

    public ProductOptionalModel(int type, ProductFourteenMode.TjListBean tjListBean) {
        this.type = type;
        this.tjListBean = tjListBean;
    }

    public int getType() {
        return type;
    }

    public ProductFourteenMode getProductFourteenMode() {
        return productFourteenMode;
    }

    public ProductFourteenMode.JiangInfoBean getJiangInfoBean() {
        return jiangInfoBean;
    }

    public ProductFourteenMode.TjListBean getTjListBean() {
        return tjListBean;
    }
}
