/*
 * Holds four read-only strings, FBSTURL, FWIDTH, FHEIGHT and picPath. There are no setters or
 * constructor, so only reflection fills them, and unset ones read as null.
 */
package com.lansator.sportsapp.model;

public class GoodsAdvertises {
    private String FBSTURL;
    private String FWIDTH;
    private String FHEIGHT;
    private String picPath;

    public String getFBSTURL() {
        return FBSTURL;
    }

    public String getFWIDTH() {
        return FWIDTH;
    }

    public String getFHEIGHT() {
        return FHEIGHT;
    }

    public String getPicPath() {
        return picPath;
    }
}
