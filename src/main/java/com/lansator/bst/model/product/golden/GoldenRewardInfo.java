/*
 * Reward contents as two lists, TjListItem entries and coupon entries, each created empty on first
 * access so callers can iterate without null checks.
 */
package com.lansator.bst.model.product.golden;

import com.lansator.bst.model.home.newbie.CouponListItem;
import com.lansator.sportsapp.model.home.TjListItem;
import java.util.ArrayList;
import java.util.List;

public class GoldenRewardInfo {
    private List<TjListItem> tjs;
    private List<CouponListItem> coupons;

    public List<TjListItem> getTjs() {
        if (tjs == null) {
            tjs = new ArrayList<>();
        }
        return tjs;
    }

    /**
     * Same lazy default as getTjs; the created list is kept in the field.
     */
    public List<CouponListItem> getCoupons() {
        if (coupons == null) {
            coupons = new ArrayList<>();
        }
        return coupons;
    }
}
