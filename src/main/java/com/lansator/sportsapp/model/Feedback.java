/*
 * Collects a feedback submission through setters only: an int APP value plus strings for contact
 * details, the message and the version. With no getters, these values can be read back only by
 * reflection-based code.
 */
package com.lansator.sportsapp.model;

public class Feedback {
    /**
     * APP defaults to 0, so an object sent without setAPP carries 0, and any string that was never
     * set stays null.
     */
    private int APP;
    private String EMAIL;
    private String QQ;
    private String MOBILE;
    private String MSG;
    private String VERSION;

    public void setAPP(int APP) {
        this.APP = APP;
    }

    public void setEMAIL(String EMAIL) {
        this.EMAIL = EMAIL;
    }

    public void setQQ(String QQ) {
        this.QQ = QQ;
    }

    public void setMOBILE(String MOBILE) {
        this.MOBILE = MOBILE;
    }

    public void setMSG(String MSG) {
        this.MSG = MSG;
    }

    public void setVERSION(String VERSION) {
        this.VERSION = VERSION;
    }
}
