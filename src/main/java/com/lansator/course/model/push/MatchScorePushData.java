/*
 * Holds one score update. Most text getters turn a null field into an empty string, so callers can
 * concatenate or compare without null checks. getLn returns its field unchanged, and type defaults
 * to 0.
 */
package com.lansator.course.model.push;

import java.io.Serializable;

/**
 * Match score push payload; field names follow the keys of the pushed JSON.
 */
public class MatchScorePushData implements Serializable {
    private String mid;
    private String h;
    private String a;
    private String hn;
    private String an;
    private String ln;

    private int type;
    private String time;

    public MatchScorePushData() {

    }

    /**
     * Sets only a and hn, and every other field stays null or 0. The getters report those null
     * fields as "", except getLn, which returns null.
     */
    public MatchScorePushData(String a, String hn) {
        this.a = a;
        this.hn = hn;
    }

    public String getLn() {
        return ln;
    }

    public int getType() {
        return type;
    }

    public String getTime() {
        return time == null ? "" : time;
    }

    public String getHn() {
        return hn == null ? "" : hn;
    }

    public String getAn() {
        return an == null ? "" : an;
    }

    public String getMid() {
        return mid == null ? "" : mid;
    }

    public String getH() {
        return h == null ? "" : h;
    }

    public String getA() {
        return a == null ? "" : a;
    }

    /**
     * Reads the raw fields, so a missing value prints as null rather than the empty string that
     * the getters give.
     */
    @Override
    public String toString() {
        return "MatchScorePushData{" +
                "mid='" + mid + '\'' +
                ", h='" + h + '\'' +
                ", a='" + a + '\'' +
                ", hn='" + hn + '\'' +
                ", an='" + an + '\'' +
                ", ln='" + ln + '\'' +
                ", type=" + type +
                ", time='" + time + '\'' +
                '}';
    }
}
