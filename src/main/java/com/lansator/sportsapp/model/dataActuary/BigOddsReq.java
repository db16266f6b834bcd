/*
 * Mutable holder of eight request values set through setters: mathType, page, isBig, cid, panId,
 * leagueId, orderType and lastMin. page is the only field with an initializer and starts at 1. The
 * other ints start at 0 and the strings at null, and no setter checks its input.
 */
package com.lansator.sportsapp.model.dataActuary;

public class BigOddsReq {
    private String mathType;
    private int page = 1;
    /**
     * isBig is an int rather than a boolean, so any int can be set; nothing here limits it to 0 or
     * 1.
     */
    private int isBig;
    private String cid;
    private String panId;
    private String leagueId;
    private int orderType;
    private int lastMin;

    public String getMathType() {
        return mathType;
    }

    public void setMathType(String mathType) {
        this.mathType = mathType;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getIsBig() {
        return isBig;
    }

    public void setIsBig(int isBig) {
        this.isBig = isBig;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getPanId() {
        return panId;
    }

    public void setPanId(String panId) {
        this.panId = panId;
    }

    public String getLeagueId() {
        return leagueId;
    }

    public void setLeagueId(String leagueId) {
        this.leagueId = leagueId;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getLastMin() {
        return lastMin;
    }

    public void setLastMin(int lastMin) {
        this.lastMin = lastMin;
    }
}
