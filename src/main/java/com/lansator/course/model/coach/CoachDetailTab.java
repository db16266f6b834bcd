/*
 * Holds one coach-detail tab: a name and a grade string, both read-only after deserialization.
 */
package com.lansator.course.model.coach;

/**
 * 教练详情Tab实体类
 */
public class CoachDetailTab {
    private String name;//名称
    private String grade;//等级  普通1，中级2，高级3

    public String getGrade() {
        return grade;
    }

    public String getName() {
        return name;
    }
}
