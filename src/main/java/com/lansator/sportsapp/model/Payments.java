/*
 * One payment method: id, name, FCHARGE, a selected flag and a locally computed amount; because it
 * implements Serializable, every field must stay serializable.
 */
package com.lansator.sportsapp.model;

import java.io.Serializable;

public class Payments implements Serializable {
    private boolean isSelected;
    private int id;
    private String localPayAmount;
    /**
     * FCHARGE is a double, while localPayAmount is a String; turning one into the other needs
     * explicit formatting.
     */
    private double FCHARGE;
    private String FPAYMENTNAME;

    public boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public int getId() {
        return id;
    }

    public void setLocalPayAmount(String localPayAmount) {
        this.localPayAmount = localPayAmount;
    }

    /** What this method pays of the order, worked out by the pay-method page. */
    public String getLocalPayAmount() {
        return localPayAmount;
    }

    public double getFCHARGE() {
        return FCHARGE;
    }

    public String getFPAYMENTNAME() {
        return FPAYMENTNAME;
    }
}
