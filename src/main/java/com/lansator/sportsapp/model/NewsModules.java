/*
 * A module row mapped with @Column to orderid, selected and FNAME; order and selection are set
 * here, while the name is only read.
 */
package com.lansator.sportsapp.model;

import com.ab.db.orm.annotation.Column;
public class NewsModules {
    @Column(name = "orderid")
    private int orderId;
    @Column(name = "selected")
    private int selected;
    @Column(name = "FNAME")
    private String FNAME;

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public String getFNAME() {
        return FNAME;
    }
}
