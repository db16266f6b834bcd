/*
 * Toolbar action for using no coupon: it sets RESULT_OK with NO_COUPON_ID under resultKey and
 * closes UserCouponActivity, giving the caller the same result shape as a real coupon pick.
 */
package com.lansator.bst.biz.user.coupon;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class NoCouponClickListener implements View.OnClickListener {
    final UserCouponActivity activity;

    NoCouponClickListener(UserCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra(UserCouponActivity.resultKey, UserCouponActivity.NO_COUPON_ID);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
