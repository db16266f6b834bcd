/*
 * Mutable holder of three string values and two int values, each read and written through its own
 * plain getter and setter. Nothing is derived or checked here.
 */
package com.lansator.course.model.freeArea;

public class AdvertiseItem {

    private String FIMG;
    private String FTITLE;
    private String FURL;
    /**
     * Both int fields stay 0 when never set or absent, so code sizing a view from them must allow
     * for zero.
     */
    private int FWIDTH;
    private int FHEIGHT;

    public String getFIMG() {
        return FIMG;
    }

    public void setFIMG(String FIMG) {
        this.FIMG = FIMG;
    }

    public String getFTITLE() {
        return FTITLE;
    }

    public void setFTITLE(String FTITLE) {
        this.FTITLE = FTITLE;
    }

    public String getFURL() {
        return FURL;
    }

    public void setFURL(String FURL) {
        this.FURL = FURL;
    }

    public int getFWIDTH() {
        return FWIDTH;
    }

    public void setFWIDTH(int FWIDTH) {
        this.FWIDTH = FWIDTH;
    }

    public int getFHEIGHT() {
        return FHEIGHT;
    }

    public void setFHEIGHT(int FHEIGHT) {
        this.FHEIGHT = FHEIGHT;
    }
}
