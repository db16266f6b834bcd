/*
 * Recomputes the amount to pay when the balance checkbox changes, then pushes it to the screen.
 */
package com.lansator.sportsapp.biz.goodspage;

import android.widget.CompoundButton;

class PointsCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final GoodsPayMentsActivity activity;

    PointsCheckedChangeListener(GoodsPayMentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        // With a zero balance nothing changes. For example, sumPrice 100 and balance 30 give 70
        // when checked, balance 150 gives -50, which is clamped to 0, and unchecking restores 100.
        if (activity.balance != 0) {
            if (checked) {
                activity.totalPrice = activity.sumPrice
                        - activity.balance;
                if (activity.totalPrice < 0) {
                    activity.totalPrice = 0;
                }
            } else {
                activity.totalPrice = activity.sumPrice;
            }
            activity.updateLocalPayAmounts();
        }
    }
}
