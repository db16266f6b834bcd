/*
 * Wraps a list of AnalysisListItem, returning an immutable empty list when none was set.
 */
package com.lansator.course.model.home.index;

import java.util.Collections;
import java.util.List;

/**
 * 首页热门赛事
 */
public class HomeHotMatchList {

    private List<AnalysisListItem> list;

    public List<AnalysisListItem> getList() {
        return list == null ? Collections.<AnalysisListItem>emptyList():list;
    }

}
