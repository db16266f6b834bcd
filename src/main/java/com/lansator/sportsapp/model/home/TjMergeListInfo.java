/*
 * One list of TjListItem entries plus a flag, read through hasNext().
 */
package com.lansator.sportsapp.model.home;

import java.util.List;

public class TjMergeListInfo {
    private List<TjListItem> list;
    private boolean hasNext;

    public boolean hasNext() {
        return hasNext;
    }

    public List<TjListItem> getList() {
        return list;
    }
}
