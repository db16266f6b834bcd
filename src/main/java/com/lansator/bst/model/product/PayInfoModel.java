/*
 * Holds the payment details of a product, filled from JSON: discount texts and price, a list of
 * PayWayItem ways, hint texts, the pay URL and title, plus a balance flag and amount, a coupon and
 * derate rows. Every field has a getter and none has a setter, so values are set only by
 * deserialization. Only getDerateList replaces a missing value; the other getters return null for
 * absent keys.
 */
package com.lansator.bst.model.product;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 *         支付信息
 * Stays beside course.model.product.PayInfoModel: its pay ways are the bst PayWayItem (read from default_) the bst pay sheets take.
 */

public class PayInfoModel {

    private String derate;

    @SerializedName("derate_desc")
    private String derateDesc;    //折扣描述
    private String price;           //优惠后价格
    private String pay;             //在折扣中显示
    /**
     * Items are the PayWayItem type of this package; getMethod returns the field as it is, which
     * is null when the key is absent.
     */
    private List<PayWayItem> method;//支付方式

    @SerializedName("tip_desc")
    private String tipDesc;     //为支付方式下描述

    @SerializedName("pay_desc")
    private String payDesc;

    @SerializedName("pay_url")
    private String payUrl;

    @SerializedName("pay_title")
    private String payTitle;

    public String getTipDesc() {
        return tipDesc;
    }

    public String getPayDesc() {
        return payDesc;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public String getPayTitle() {
        return payTitle;
    }


    public String getDerate() {
        return derate;
    }

    public String getDerateDesc() {
        return derateDesc;
    }

    public String getPrice() {
        return price;
    }

    public String getPay() {
        return pay;
    }

    public List<PayWayItem> getMethod() {
        return method;
    }

    private boolean selectOverage;
    private String overage;
    private PayInfoModel.CouponEntity coupon;
    private List<PayInfoModel.DerateListEntity> derateList;

    public boolean isSelectOverage() {
        return selectOverage;
    }

    public String getOverage() {
        return overage;
    }

    public PayInfoModel.CouponEntity getCoupon() {
        return coupon;
    }

    /**
     * Creates and stores an empty ArrayList on the first call when derateList is null, so later
     * calls return the same list and items added to it stay in the model.
     */
    public List<PayInfoModel.DerateListEntity> getDerateList() {
        if (derateList == null) {
            derateList = new ArrayList<>();
        }
        return derateList;
    }

    /**
     * A nested coupon object with a description and a ticketId; getCoupon returns null when the
     * response has none.
     */
    public static class CouponEntity {
        private String desc;
        private String ticketId;

        public String getDesc() {
            return desc;
        }

        public String getTicketId() {
            return ticketId;
        }

    }

    /**
     * One row of derateList: a name, a color string and a derate value, all kept as the raw
     * strings of the response.
     */
    public static class DerateListEntity {
        private String name;
        private String color;
        private String derate;

        public String getName() {
            return name;
        }

        public String getColor() {
            return color;
        }

        public String getDerate() {
            return derate;
        }

    }
}
