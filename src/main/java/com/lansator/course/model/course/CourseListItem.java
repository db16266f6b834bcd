/*
 * Holds one course list entry as Gson fills it from snake_case JSON keys: id, name, description,
 * image, grade, type, price, new-item count and product id. Every value stays a string, and
 * nothing changes it after deserialization.
 */
package com.lansator.course.model.course;

import com.google.gson.annotations.SerializedName;

/**
 * 课程列表数据条目
 */
public class CourseListItem {
    @SerializedName("course_id")
    private String courseId;//课程Id
    @SerializedName("name")
    private String name;//课程名称
    @SerializedName("desc")
    private String desc;//课程简介
    @SerializedName("img")
    private String img;//课程图片地址
    /**
     * Grade and type are not converted to numbers, so callers compare them as strings, for example
     * grade "0" for a free course.
     */
    @SerializedName("grade")
    private String grade;//0免费 1普通 2中级 3高级
    @SerializedName("type")
    private String type;//1 试听课 2系列课 3智能纯荐
    @SerializedName("price")
    private String price;//课程价格
    @SerializedName("new_count")
    private String newCount;
    @SerializedName("product_id")
    private String productId;

    public String getCourseId() {
        return courseId;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getImg() {
        return img;
    }

    public String getGrade() {
        return grade;
    }

    public String getType() {
        return type;
    }

    public String getPrice() {
        return price;
    }

    public String getNewCount() {
        return newCount;
    }

    public String getProductId() {
        return productId;
    }
}
