/*
 * Read-only detail of one order: an Address, a PayTypeEntity, its GoodsAllOrdersItems lines and an
 * id.
 */
package com.lansator.sportsapp.model;

import java.util.List;

/**
 * Default Java serialization writes address, payType and every orderItems entry along with id, so
 * each of those types must itself be serializable.
 */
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

    /**
     * It is Serializable too, so it is written as part of GoodsOrderDetail.
     */
    public static class PayTypeEntity implements java.io.Serializable {
        /** The id of the pay method (Payments.getId()) the order was paid with. */
        private int id;

        public int getId() {
            return id;
        }
    }
}
