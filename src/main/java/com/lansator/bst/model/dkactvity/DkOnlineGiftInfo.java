/*
 * Carries a single gift value as text, which is null when absent.
 */
package com.lansator.bst.model.dkactvity;

public class DkOnlineGiftInfo {
    private String gift;

    public String getGift() {
        return gift;
    }
}
