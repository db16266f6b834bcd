package com.lansator.sportsapp.model;

import java.util.List;

public class GoodsOrderDetail implements java.io.Serializable {
    private Address address;
    private PayTypeEntity payType;
    private List<GoodsAllOrdersItems> orderItems;
    private String id;

    public Address getAddress() {
        return address;
    }

    public PayTypeEntity getPayType() {
        return payType;
    }

    public List<GoodsAllOrdersItems> getOrderItems() {
        return orderItems;
    }

    public String getId() {
        return id;
    }

    public static class PayTypeEntity implements java.io.Serializable {
        private String id;

        public String getId() {
            return id;
        }
    }
}
