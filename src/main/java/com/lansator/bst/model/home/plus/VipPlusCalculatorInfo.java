package com.lansator.bst.model.home.plus;

/**
 * The figures of the VIP Plus savings calculator (api/plus/getCalculator): the share of the price
 * a Plus member pays (discount, for example "0.8"), the yearly Plus price and the rule text.
 */
public class VipPlusCalculatorInfo {
    private String discount;
    private String price;
    private String desc;

    /** The paid share of the price, 0..1; a missing or bad value counts as no discount. */
    public double getDiscountRate() {
        double rate;
        try {
            rate = Double.parseDouble(discount.trim());
        } catch (RuntimeException e) {
            rate = 0;
        }
        return rate > 0 && rate <= 1 ? rate : 1;
    }

    public String getPrice() {
        return price;
    }

    public String getDesc() {
        return desc;
    }
}
