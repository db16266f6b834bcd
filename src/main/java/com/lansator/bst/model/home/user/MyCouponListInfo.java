/*
 * One page of coupon items plus a flag that says whether a further page exists. getList swaps a
 * null list for an empty ArrayList that it keeps.
 */
package com.lansator.bst.model.home.user;

import com.lansator.bst.model.home.newbie.CouponListItem;
import java.util.ArrayList;
import java.util.List;

public class MyCouponListInfo {
    private List<CouponListItem> list;
    private boolean hasNext;

    public List<CouponListItem> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public boolean isHasNext() {
        return hasNext;
    }
}
