/*
 * One home tab with banner, name and sport code. The constants list the sport codes that code can
 * compare against getSports().
 */
package com.lansator.course.model.home;

public class HomeTabItem {
    public static final String SPORT_FOOTBALL = "1";
    public static final String SPORT_BASKETBALL = "2";
    public static final String SPORT_RUN = "3";
    public static final String SPORT_OTHER = "4";

    private String banner;
    private String name;
    private String sports;

    public String getSports() {
        return sports;
    }

    public String getName() {
        return name;
    }

    public String getBanner() {
        return banner;
    }
}
