/*
 * A read-only pair: an image string and a sign flag, read through getImg and isSign.
 */
package com.lansator.sportsapp.model.home;

public class CheckTodaySignInfo {
    private String img;
    private boolean sign;

    public String getImg() {
        return img;
    }

    public boolean isSign() {
        return sign;
    }
}
