/*
 * Wraps a list of AnalysisListItem hot matches; getList never returns null, creating and keeping
 * an empty list.
 */
package com.lansator.bst.model.home.homepage;

import com.lansator.sportsapp.model.home.AnalysisListItem;
import java.util.ArrayList;
import java.util.List;

public class HomeHotMatchList {
    private List<AnalysisListItem> list;

    public List<AnalysisListItem> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }
}
