/*
 * Wraps a page of followed courses: a total kept as a string, and a list that falls back to an
 * immutable empty list when missing.
 */
package com.lansator.course.model.course;

import java.util.Collections;
import java.util.List;

public class CourseAttentionListInfo {
    private String total;
    private List<CourseListItem> list;

    public String getTotal() {
        return total;
    }

    public List<CourseListItem> getList() {
        return list == null ? Collections.<CourseListItem>emptyList() : list;
    }
}
