/*
 * One read-only order line: three strings plus three ints (FQUANTITY, FSALEPRICE, FMARKETPRICE).
 * Nothing sets them in code, so missing values read as null or 0.
 */
package com.lansator.sportsapp.model;

/**
 * It is Serializable so it can be written inside a serialized GoodsOrderDetail, whose orderItems
 * list holds this type.
 */
public class GoodsAllOrdersItems implements java.io.Serializable {
    private String FPICPATH;
    private String FPRODUCTNAME;
    private String FATTRIBUTEVALUES;
    private int FQUANTITY;
    private int FSALEPRICE;
    private int FMARKETPRICE;

    public String getFPICPATH() {
        return FPICPATH;
    }

    public String getFPRODUCTNAME() {
        return FPRODUCTNAME;
    }

    public String getFATTRIBUTEVALUES() {
        return FATTRIBUTEVALUES;
    }

    public int getFQUANTITY() {
        return FQUANTITY;
    }

    public int getFSALEPRICE() {
        return FSALEPRICE;
    }

    public int getFMARKETPRICE() {
        return FMARKETPRICE;
    }
}
