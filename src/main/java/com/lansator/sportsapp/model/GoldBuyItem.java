/*
 * Describes one purchase option as two strings, FGOLD and FMONEY, plus an isChecked flag that
 * defaults to false and has no setter.
 */
package com.lansator.sportsapp.model;

public class GoldBuyItem {
    private String FGOLD;
    private boolean isChecked;
    private String FMONEY;

    public String getFGOLD() {
        return FGOLD;
    }

    public boolean getIsChecked() {
        return isChecked;
    }

    public String getFMONEY() {
        return FMONEY;
    }
}
