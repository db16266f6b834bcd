/*
 * One page of analysis rows with a next-page flag. getList returns an empty list that it stores
 * instead of null.
 */
package com.lansator.bst.model.master;

import java.util.ArrayList;
import java.util.List;

public class MasterUserAnalysisList {
    private List<MasterAnalysisListItem> list;
    private boolean hasNext;

    public List<MasterAnalysisListItem> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public boolean isHasNext() {
        return hasNext;
    }
}
