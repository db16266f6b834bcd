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

    /**
     * The remind state as the list header reads it: "1" when a remind is set, else "0".
     */
    public String getSet() {
        return set ? "1" : "0";
    }

    public boolean isHasNext() {
        return hasNext;
    }
}
