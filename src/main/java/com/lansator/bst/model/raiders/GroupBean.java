/*
 * One purchasable group with price, count, description and group id strings and a boolean is_buy
 * read through isIs_buy; the snake_case names are used as they stand.
 */
package com.lansator.bst.model.raiders;

public class GroupBean {
    private boolean is_buy;
    private String price;
    private String count;
    private String desc;
    private String group_id;

    public boolean isIs_buy() {
        return is_buy;
    }

    public String getPrice() {
        return price;
    }

    public String getCount() {
        return count;
    }

    public String getDesc() {
        return desc;
    }

    public String getGroup_id() {
        return group_id;
    }
}
