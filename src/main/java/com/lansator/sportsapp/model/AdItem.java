/*
 * Holds one ad's size as two ints and its title, type, id, image, description and link as strings;
 * there are no setters, so this code only reads the values.
 */
package com.lansator.sportsapp.model;

public class AdItem {
    /**
     * Width and height are the only numeric fields; every other value stays as the string it was
     * stored as.
     */
    private int FWIDTH;
    private int FHEIGHT;
    private String FTITLE;
    private String FTYPE;
    private String id;
    private String FIMG;
    private String FDESC;
    private String FURL;

    public int getFWIDTH() {
        return FWIDTH;
    }

    public int getFHEIGHT() {
        return FHEIGHT;
    }

    public String getFTITLE() {
        return FTITLE;
    }

    public String getFTYPE() {
        return FTYPE;
    }

    public String getId() {
        return id;
    }

    public String getFIMG() {
        return FIMG;
    }

    public String getFDESC() {
        return FDESC;
    }

    public String getFURL() {
        return FURL;
    }
}
