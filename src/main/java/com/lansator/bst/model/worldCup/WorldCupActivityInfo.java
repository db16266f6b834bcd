/*
 * A page of activity items, with a hasNext flag for paging.
 */
package com.lansator.bst.model.worldCup;

import com.lansator.sportsapp.model.dklive.DkActivity;
import java.util.ArrayList;
import java.util.List;

public class WorldCupActivityInfo {
    private List<DkActivity.ListBeanX.ListBean> list;
    private boolean hasNext;

    /**
     * Never null; an absent list is replaced once by a stored empty list.
     */
    public List<DkActivity.ListBeanX.ListBean> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public boolean isHasNext() {
        return hasNext;
    }
}
