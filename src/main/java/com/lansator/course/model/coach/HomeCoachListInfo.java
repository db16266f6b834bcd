/*
 * Wraps the coach list of a response. getList returns an immutable empty list when the array is
 * missing.
 */
package com.lansator.course.model.coach;

import java.util.Collections;
import java.util.List;

public class HomeCoachListInfo {
    private List<CoachListItem> list;

    public List<CoachListItem> getList() {
        return list == null ? Collections.<CoachListItem>emptyList() : list;
    }
}
