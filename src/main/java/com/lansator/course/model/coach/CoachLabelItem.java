/*
 * Holds one coach label: its display name, plus the course id and product id it may link to. Gson
 * fills it from JSON, and the fields are read only through getters.
 */
package com.lansator.course.model.coach;

import com.google.gson.annotations.SerializedName;

/**
 * 教练标签实体类
 */
public class CoachLabelItem {

    @SerializedName("name")
    private String name;
    @SerializedName("course_id")
    private String courseId;//课程ID  course_id为0没有跳转 不为0有跳转

    @SerializedName("product_id")
    private String productId;//数盘ProductID


    public String getProductId() {
        return productId;
    }


    public String getName() {
        return name;
    }

    public String getCourseId() {
        return courseId;
    }
}
