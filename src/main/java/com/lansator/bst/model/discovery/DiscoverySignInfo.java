/*
 * Holds one day's record: its day label, image and value as text, plus the sign flag, which reads
 * false when absent.
 */
package com.lansator.bst.model.discovery;

public class DiscoverySignInfo {
    private String day;
    private String img;
    private String val;
    private boolean sign;

    public String getDay() {
        return day;
    }

    public String getImg() {
        return img;
    }

    public String getVal() {
        return val;
    }

    public boolean isSign() {
        return sign;
    }
}
