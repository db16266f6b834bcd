/*
 * One product comment: sender, creation date as a String, and text; the date needs parsing before
 * any date arithmetic.
 */
package com.lansator.sportsapp.model;

public class ProductComment {
    private String FSENDER;
    private String FCREATEDATE;
    private String FCOMMUNIONTEXT;

    public String getFSENDER() {
        return FSENDER;
    }

    public String getFCREATEDATE() {
        return FCREATEDATE;
    }

    public String getFCOMMUNIONTEXT() {
        return FCOMMUNIONTEXT;
    }
}
