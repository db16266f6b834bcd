/*
 * An attribute value with a selected flag; there is no setter, so selection cannot change here.
 */
package com.lansator.sportsapp.model;

public class ProductFormat {
    private boolean isSelected;
    private String FATTRIBUTEVALUES;

    public boolean getIsSelected() {
        return isSelected;
    }

    public String getFATTRIBUTEVALUES() {
        return FATTRIBUTEVALUES;
    }
}
