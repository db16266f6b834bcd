/*
 * Holds one list entry: a long id, a name, three int counters, a long score, and product id and
 * name strings.
 */
package com.lansator.course.model;

public class BstFinancialListInfo {
    /**
     * FID and FSCORE are long, while FCOUNT, FTOTAL and FRATE are int. Unset numbers read as 0 and
     * unset strings as null.
     */
    private long FID;
    private String FNAME;
    private int FCOUNT;
    private int FTOTAL;
    private int FRATE;
    private long FSCORE;

    // 交易服务ID
    private String FPRODUCTIDS;

    // 交易服务Name
    private String FPRODUCTNAMES;

    public long getFID() {
        return FID;
    }

    public void setFID(long FID) {
        this.FID = FID;
    }

    public String getFNAME() {
        return FNAME;
    }

    public void setFNAME(String FNAME) {
        this.FNAME = FNAME;
    }

    public int getFCOUNT() {
        return FCOUNT;
    }

    public void setFCOUNT(int FCOUNT) {
        this.FCOUNT = FCOUNT;
    }

    public int getFTOTAL() {
        return FTOTAL;
    }

    public void setFTOTAL(int FTOTAL) {
        this.FTOTAL = FTOTAL;
    }

    public int getFRATE() {
        return FRATE;
    }

    public void setFRATE(int FRATE) {
        this.FRATE = FRATE;
    }

    public long getFSCORE() {
        return FSCORE;
    }

    public void setFSCORE(long FSCORE) {
        this.FSCORE = FSCORE;
    }

    public String getFPRODUCTIDS() {
        return FPRODUCTIDS;
    }

    public void setFPRODUCTIDS(String FPRODUCTIDS) {
        this.FPRODUCTIDS = FPRODUCTIDS;
    }

    public String getFPRODUCTNAMES() {
        return FPRODUCTNAMES;
    }

    public void setFPRODUCTNAMES(String FPRODUCTNAMES) {
        this.FPRODUCTNAMES = FPRODUCTNAMES;
    }
}
