/*
 * One cart line: picture, product name, attribute values, quantity, sale and cost prices, id,
 * product id and an isBuy flag. It is Serializable so a line can travel as one object; most fields
 * have setters, but id and FPRODUCTID can only be read.
 */
package com.lansator.sportsapp.model;

public class ShoppingCart implements java.io.Serializable {
    private String picPath;
    private String FPRODUCTNAME;
    private String FATTRIBUTEVALUES;
    /**
     * Any int is accepted; nothing here stops zero or negative quantities.
     */
    private int FQUANTITY;
    /**
     * Prices are ints here, while Products holds doubles, so values copied between them must be
     * converted.
     */
    private int FSALEPRICE;
    private int FCOSTPRICE;
    private String id;
    /**
     * Exposed as getIsBuy and setIsBuy rather than isBuy.
     */
    private boolean isBuy;
    private long FPRODUCTID;

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public String getFPRODUCTNAME() {
        return FPRODUCTNAME;
    }

    public void setFPRODUCTNAME(String FPRODUCTNAME) {
        this.FPRODUCTNAME = FPRODUCTNAME;
    }

    public String getFATTRIBUTEVALUES() {
        return FATTRIBUTEVALUES;
    }

    public void setFATTRIBUTEVALUES(String FATTRIBUTEVALUES) {
        this.FATTRIBUTEVALUES = FATTRIBUTEVALUES;
    }

    public int getFQUANTITY() {
        return FQUANTITY;
    }

    public void setFQUANTITY(int FQUANTITY) {
        this.FQUANTITY = FQUANTITY;
    }

    public int getFSALEPRICE() {
        return FSALEPRICE;
    }

    public void setFSALEPRICE(int FSALEPRICE) {
        this.FSALEPRICE = FSALEPRICE;
    }

    public int getFCOSTPRICE() {
        return FCOSTPRICE;
    }

    public void setFCOSTPRICE(int FCOSTPRICE) {
        this.FCOSTPRICE = FCOSTPRICE;
    }

    public String getId() {
        return id;
    }

    public boolean getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(boolean isBuy) {
        this.isBuy = isBuy;
    }

    public long getFPRODUCTID() {
        return FPRODUCTID;
    }
}
