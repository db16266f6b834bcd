/*
 * One sport tab with an id and a name. The constants list the tab ids that code can compare
 * against gettId().
 */
package com.lansator.course.model.home;

import com.google.gson.annotations.SerializedName;

public class HomeSportTabItem {

    public static final String TAB_RECOMMEND = "1";
    public static final String TAB_LC = "2";
    public static final String TAB_EXPERT = "3";
    public static final String TAB_STAR = "4";

    /**
     * The payload key is "tid"; the getter keeps the field's odd casing as gettId.
     */
    @SerializedName("tid")
    private String tId;
    private String name;

    public String gettId() {
        return tId;
    }

    public String getName() {
        return name;
    }

}
