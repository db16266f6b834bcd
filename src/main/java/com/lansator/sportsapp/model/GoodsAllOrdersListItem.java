/*
 * One order entry: its no, date, statusName, payTotal and id, plus the GoodsAllOrdersItems lines
 * it contains. Every field is read-only.
 */
package com.lansator.sportsapp.model;

import java.util.Date;
import java.util.List;

public class GoodsAllOrdersListItem {
    private String no;
    /**
     * Held as a Date, so whatever fills the object must turn the incoming value into one.
     */
    private Date date;
    private List<GoodsAllOrdersItems> orderItems;
    private String statusName;
    /**
     * Kept as a String, unlike the int prices of GoodsAllOrdersItems.
     */
    private String payTotal;
    private String id;

    public String getNo() {
        return no;
    }

    public Date getDate() {
        return date;
    }

    public List<GoodsAllOrdersItems> getOrderItems() {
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
}
