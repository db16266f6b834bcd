/*
 * Holds one app release record: version text, remark, size, download URL, publish date and an
 * upgrade flag.
 */
package com.lansator.course.model;

import java.util.Date;

public class AppVersion {

    /**
     * The version is text, so any ordering must be parsed. Plain String comparison ranks "1.10"
     * before "1.9".
     */
    private String VERSION;

    private String REMARK;

    private String FILESIZE;

    private String URL;

    private Date PUBLISHDATE;

    /**
     * This is an int, not a boolean; this class does not decide which values force an upgrade.
     */
    private int ISFORCEUPGRADE;

    public AppVersion() {
    }

    public String getVERSION() {
        return VERSION;
    }

    public void setVERSION(String version) {
        this.VERSION = version;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String remark) {
        this.REMARK = remark;
    }

    public String getFILESIZE() {
        return FILESIZE;
    }

    public void setFILESIZE(String fileSize) {
        this.FILESIZE = fileSize;
    }

    public String getURL() {
        return URL;
    }

    public void setURL(String url) {
        this.URL = url;
    }

    public Date getPUBLISHDATE() {
        // Returns the stored Date itself, so changing it changes this record.
        return PUBLISHDATE;
    }

    public void setPUBLISHDATE(Date publishDate) {
        this.PUBLISHDATE = publishDate;
    }

    public int getISFORCEUPGRADE() {
        return ISFORCEUPGRADE;
    }

    public void setISFORCEUPGRADE(int isForceUpgrade) {
        this.ISFORCEUPGRADE = isForceUpgrade;
    }

}
