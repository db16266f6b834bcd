/*
 * Holds a single img string for a tj entry; null when absent.
 */
package com.lansator.sportsapp.model.realtime;

public class TjListInfoModel {
    private String img;

    public String getImg() {
        return img;
    }
}
