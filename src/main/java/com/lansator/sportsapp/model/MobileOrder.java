/*
 * An order request filled only through setters: ids of the order, carts, address and member, plus
 * type, mark, shipping type, shipping pay type and USERACCOUNT. No getters exist, so the fields
 * can be read only reflectively.
 */
package com.lansator.sportsapp.model;

public class MobileOrder {
    private String ORDERID;
    private String CARTIDS;
    private int TYPE;
    private String MARK;
    private String ADDRESSID;
    private String FMEMBERID;
    private String FSHIPPINGTYPE;
    /**
     * FSHIPPINGPAYTYPE is an int, while FSHIPPINGTYPE is a String; pass each in its own form.
     */
    private int FSHIPPINGPAYTYPE;
    private boolean USERACCOUNT;

    public void setORDERID(String ORDERID) {
        this.ORDERID = ORDERID;
    }

    public void setCARTIDS(String CARTIDS) {
        this.CARTIDS = CARTIDS;
    }

    public void setTYPE(int TYPE) {
        this.TYPE = TYPE;
    }

    public void setMARK(String MARK) {
        this.MARK = MARK;
    }

    public void setADDRESSID(String ADDRESSID) {
        this.ADDRESSID = ADDRESSID;
    }

    public void setFMEMBERID(String FMEMBERID) {
        this.FMEMBERID = FMEMBERID;
    }

    public void setFSHIPPINGTYPE(String FSHIPPINGTYPE) {
        this.FSHIPPINGTYPE = FSHIPPINGTYPE;
    }

    public void setFSHIPPINGPAYTYPE(int FSHIPPINGPAYTYPE) {
        this.FSHIPPINGPAYTYPE = FSHIPPINGPAYTYPE;
    }

    public void setUSERACCOUNT(boolean USERACCOUNT) {
        this.USERACCOUNT = USERACCOUNT;
    }
}
