/*
 * Pairs a list of GoodsAllOrdersListItem with a hasNext flag. Both have getters only, so an
 * unfilled instance returns null and false.
 */
package com.lansator.sportsapp.model;

import java.util.List;

public class GoodsAllOrders {
    private List<GoodsAllOrdersListItem> orders;
    private boolean hasNext;

    public List<GoodsAllOrdersListItem> getOrders() {
        return orders;
    }

    public boolean isHasNext() {
        return hasNext;
    }
}
