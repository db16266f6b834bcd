/*
 * Holds one integer status that callers can both read and change.
 */
package com.lansator.bst.model.cart;

public class ShopCartOrderItem {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
