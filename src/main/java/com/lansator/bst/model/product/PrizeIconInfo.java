/*
 * Holds one icon string from a response; getIcon returns it unchanged.
 */
package com.lansator.bst.model.product;

public class PrizeIconInfo {
    private String icon;

    public String getIcon() {
        return icon;
    }
}
