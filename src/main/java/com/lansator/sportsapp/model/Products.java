/*
 * Holds one product's name, picture path, sale and market prices and comment count; only getters
 * exist, so each field stays null or zero unless filled from outside the class.
 */
package com.lansator.sportsapp.model;

public class Products {
    private String FPRODUCTNAME;
    private String FPICPATH;
    private double FSALEPRICE;
    private double FMARKETPRICE;
    private int FCOMMENTCOUNT;

    public String getFPRODUCTNAME() {
        return FPRODUCTNAME;
    }

    public String getFPICPATH() {
        return FPICPATH;
    }

    public double getFSALEPRICE() {
        return FSALEPRICE;
    }

    public double getFMARKETPRICE() {
        return FMARKETPRICE;
    }

    public int getFCOMMENTCOUNT() {
        return FCOMMENTCOUNT;
    }
}
