/*
 * Wraps the experts for a match; getList stores an empty list on first call when none was set.
 */
package com.lansator.bst.model.home.match;

import java.util.ArrayList;
import java.util.List;

public class MatchHotExpertList {
    private List<MatchExpertEntity> list;

    public List<MatchExpertEntity> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }
}
