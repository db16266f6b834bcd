/*
 * Groups football, basketball and rollNews lists with a showReview flag. The lists are typed
 * List<?>, so readers must cast their elements and the compiler checks no element type.
 */
package com.lansator.sportsapp.model.home;

import java.util.List;

public class HomeExpertListInfoBean {
    private List<?> football;
    private List<?> basketball;
    private List<?> rollNews;
    private boolean showReview;

    public List<?> getFootball() {
        return football;
    }

    public List<?> getBasketball() {
        return basketball;
    }

    public List<?> getRollNews() {
        return rollNews;
    }

    public boolean isShowReview() {
        return showReview;
    }
}
