/*
 * Groups product rows under one title and description for the settings list. openState is the only
 * value that can change after the object is filled.
 */
package com.lansator.sportsapp.model;

import java.util.List;

public class BstReferalSquareItem {
    private List<BstProductInfo> listProuct;
    private String title;
    private String desc;
    private boolean openState;

    public List<BstProductInfo> getListProuct() {
        return listProuct;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public boolean isOpenState() {
        return openState;
    }

    public void setOpenState(boolean openState) {
        this.openState = openState;
    }
}
