/*
 * Holds two lists of QuickWinListInfo.GroupItem named single and multiple. Each getter stores an
 * empty list on null, so neither returns null.
 */
package com.lansator.bst.model.product;

import com.lansator.sportsapp.model.product.QuickWinListInfo;
import java.util.ArrayList;
import java.util.List;

public class HomeHotGroupInfo {
    private List<QuickWinListInfo.GroupItem> single;
    private List<QuickWinListInfo.GroupItem> multiple;

    public List<QuickWinListInfo.GroupItem> getSingle() {
        if (single == null) {
            single = new ArrayList<>();
        }
        return single;
    }

    public List<QuickWinListInfo.GroupItem> getMultiple() {
        if (multiple == null) {
            multiple = new ArrayList<>();
        }
        return multiple;
    }
}
