/*
 * A page of analysis items, with a flag telling whether more pages follow.
 */
package com.lansator.bst.model.vipWorld;

import com.lansator.sportsapp.model.home.TjListItem;
import java.util.ArrayList;
import java.util.List;

public class VipWorldChoiceTjs {
    private List<TjListItem> list;

    /**
     * Never null; an absent list becomes a stored empty list, so items added to it stay.
     */
    public List<TjListItem> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    private String hasNext;

    /**

     * Only "1" means more pages follow.

     */

    public boolean hasNext() {

        // Comparing from the literal means a null field gives false instead of throwing.
        return "1".equals(hasNext);
    }
}
