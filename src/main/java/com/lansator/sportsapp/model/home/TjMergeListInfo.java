package com.lansator.sportsapp.model.home;

import java.util.List;

public class TjMergeListInfo {
    private List<TjListItem> list;

    public List<TjListItem> getList() {
        return list;
    }
    // FIXME method hasNext() assign:boolean com/lansator/home/limitbuy/MergeListCallback.java:48
}
