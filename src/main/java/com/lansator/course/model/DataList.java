/*
 * Generic page of results: a list, a timestamp string and a flag for more pages.
 */
package com.lansator.course.model;

import java.util.ArrayList;

public class DataList<T> {
    private Boolean HasNext;

    private String TimeStamp;
    private java.util.List<T> List;

    public String getTimeStamp() {
        return TimeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.TimeStamp = timeStamp;
    }

    public java.util.List<T> getList() {
        // Creates and stores an empty list on first access, so the result is never null and
        // additions to it persist.
        if (List == null){
            List = new ArrayList<>();
        }
        return List;

    }

    public void setList(java.util.List<T> list) {
        this.List = list;
    }

    public Boolean getNextPage() {
        // A missing flag counts as no next page.
        if(HasNext == null) {
            return false;
        }else {
            return HasNext;
        }
    }

    public void setNextPage(Boolean nextPage) {
        HasNext = nextPage;
    }
}
