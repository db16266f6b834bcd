/*
 * Holds one page of TjListItem entries with a hasNext flag; getList puts an empty list into the
 * field when none was sent and returns it.
 */
package com.lansator.bst.model.user.partner;

import com.lansator.sportsapp.model.home.TjListItem;
import java.util.ArrayList;
import java.util.List;

public class PartnerProfitShareIncome {
    private List<TjListItem> list;
    private boolean hasNext;

    public List<TjListItem> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public boolean isHasNext() {
        return hasNext;
    }
}
