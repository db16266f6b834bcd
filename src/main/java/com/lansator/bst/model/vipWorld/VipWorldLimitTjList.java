/*
 * A list of time-limited analysis items, with the time string that goes with them.
 */
package com.lansator.bst.model.vipWorld;

import com.lansator.sportsapp.model.home.TjListItem;
import java.util.ArrayList;
import java.util.List;

public class VipWorldLimitTjList {
    private List<TjListItem> list;
    private String time;

    /**
     * Never null; a missing list is replaced once by a stored empty list.
     */
    public List<TjListItem> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public String getTime() {
        return time;
    }
}
