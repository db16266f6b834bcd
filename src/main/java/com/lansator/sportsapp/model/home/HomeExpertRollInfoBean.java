/*
 * Holds an experts list, a rollNews list and a showReview flag. Both lists are List<?>, so their
 * elements need casting by whoever reads them.
 */
package com.lansator.sportsapp.model.home;

import java.util.List;

public class HomeExpertRollInfoBean {
    private List<?> experts;
    private boolean showReview;
    private List<?> rollNews;

    public List<?> getExperts() {
        return experts;
    }

    public boolean isShowReview() {
        return showReview;
    }

    public List<?> getRollNews() {
        return rollNews;
    }
}
