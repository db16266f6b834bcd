/*
 * Holds one tab's name, key and type as read-only strings, with Gson's SerializedName mapping the
 * keys tab_name, tab_key and tab_type onto the camelCase fields.
 */
package com.lansator.course.model.free.column;

import com.google.gson.annotations.SerializedName;

public class BallNewsTabInfo {
    @SerializedName("tab_name")
    private String tabName;
    @SerializedName("tab_key")
    private String tabKey;
    @SerializedName("tab_type")
    private String tabType;

    public String getTabName() {
        return tabName;
    }

    public String getTabKey() {
        return tabKey;
    }

    public String getTabType() {
        return tabType;
    }
}
