/*
 * Holds a list of TjListItem entries with a tip text and no paging flag; getList never returns
 * null.
 */
package com.lansator.bst.model.user.partner;

import com.lansator.sportsapp.model.home.TjListItem;
import java.util.ArrayList;
import java.util.List;

public class PartnerShareTjList {
    private List<TjListItem> list;
    private String tip;

    public List<TjListItem> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public String getTip() {
        return tip;
    }
}
