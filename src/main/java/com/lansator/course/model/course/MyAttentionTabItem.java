/*
 * Holds one tab for the followed-items screen: a name, a sports code kept as a string, and an
 * article count, all read-only.
 */
package com.lansator.course.model.course;

import com.google.gson.annotations.SerializedName;

public class MyAttentionTabItem {
    @SerializedName("name")
    private String name;//名称
    @SerializedName("sports")
    private String sports;//7-足球  8-篮球
    @SerializedName("num")
    private String num;//可视化文章总数量

    public String getSports() {
        return sports;
    }

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }
}
