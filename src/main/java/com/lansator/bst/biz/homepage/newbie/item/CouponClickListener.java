/*
 * Callback the coupon list uses to report a tapped coupon and its adapter position.
 */
package com.lansator.bst.biz.homepage.newbie.item;

import com.lansator.bst.model.home.newbie.CouponListItem;

public interface CouponClickListener {
    void onCouponClick(CouponListItem coupon, int position);
}
