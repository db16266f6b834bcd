/*
 * Wraps a list of TjListItem; getList creates and keeps an empty list when none was set, so
 * callers never get null.
 */
package com.lansator.bst.model.home.homepage;

import com.lansator.sportsapp.model.home.TjListItem;
import java.util.ArrayList;
import java.util.List;

public class RecommendTjListInfo {
    private List<TjListItem> list;

    public List<TjListItem> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }
}
