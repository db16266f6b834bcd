package com.lansator.bst.model.home.newbie;

import com.lansator.sportsapp.model.home.TjListItem;
import java.util.ArrayList;
import java.util.List;

public class NewbieParkListInfo {
    private List<TjListItem> list;
    private boolean set;
    private boolean hasNext;

    public List<TjListItem> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public boolean isSet() {
        return set;
    }

    public String getSet() {
        return set;
    }

    public boolean isHasNext() {
        return hasNext;
    }
}
