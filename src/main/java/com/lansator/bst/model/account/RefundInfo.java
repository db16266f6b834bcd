/*
 * Holds a refund's money amount, kept as a string rather than a number.
 */
package com.lansator.bst.model.account;

public class RefundInfo {
    private String money;

    public String getMoney() {
        return money;
    }
}
