package com.lansator.sportsapp.model.product.tjDetail;

/**
 * The answer of api/partner/getMergePrice: what starting a group buy (开团) of an analysis costs,
 * against its single-purchase price, how many people it needs and the rule text.
 */
public class TjMergePriceInfo {
    private String price;
    private String oriPrice;
    private String num;
    private String desc;

    public String getPrice() {
        return price;
    }

    public String getOriPrice() {
        return oriPrice;
    }

    public String getNum() {
        return num;
    }

    public String getDesc() {
        return desc;
    }
}
