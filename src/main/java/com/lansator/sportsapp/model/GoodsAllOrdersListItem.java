package com.lansator.sportsapp.model;

import java.util.List;

public class GoodsAllOrdersListItem {
    private String no;
    private String date;
    private List<OrderItemEntity> orderItems;
    private String statusName;
    private String payTotal;
    private String id;

    public String getNo() {
        return no;
    }

    public String getDate() {
        return date;
    }

    public List<OrderItemEntity> getOrderItems() {
        return orderItems;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getPayTotal() {
        return payTotal;
    }

    public String getId() {
        return id;
    }

    public static class OrderItemEntity {
    }
}
