/*
 * Extends the shared home recommend model with one extra data string, which is read-only.
 */
package com.lansator.sportsapp.model.recommend;

public class HomeRecommendInfo extends com.lansator.course.model.home.index.HomeRecommendInfo {
    private String data;

    public String getData() {
        return data;
    }
}
