/*
 * Wraps a page of the user's courses: a total kept as a string, a has-next flag for paging, and a
 * list of recommendation items.
 */
package com.lansator.course.model.course;

import com.lansator.course.model.product.TjListItem;

import java.util.List;

public class MyCourseListInfo {
    private String total;
    private boolean hasNext;
    private List<TjListItem> list;

    public boolean hasNext() {
        return hasNext;
    }

    public String getTotal() {
        return total;
    }

    /**
     * Unlike the other list getters, this one has no fallback and returns null when the JSON lacks
     * "list".
     */
    public List<TjListItem> getList() {
        return list;
    }
}
