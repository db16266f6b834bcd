/*
 * Holds one comment: the user name, the message text and its Date.
 */
package com.lansator.course.model;

import java.util.Date;

public class NewsComment {

    /**
     * FMESSAGE : [文字]真的假的
     * FDATE : 2017-05-13 17:42:58
     */

    private String FUSERNAME;
    private String FMESSAGE;
    /**
     * getFDATE returns the stored Date itself, so changing it changes this comment. A time given
     * as text must become a Date before setFDATE.
     */
    private Date FDATE;

    public String getFUSERNAME() {
        return FUSERNAME;
    }

    public void setFUSERNAME(String FUSERNAME) {
        this.FUSERNAME = FUSERNAME;
    }

    public String getFMESSAGE() {
        return FMESSAGE;
    }

    public void setFMESSAGE(String FMESSAGE) {
        this.FMESSAGE = FMESSAGE;
    }

    public Date getFDATE() {
        return FDATE;
    }

    public void setFDATE(Date FDATE) {
        this.FDATE = FDATE;
    }

}
