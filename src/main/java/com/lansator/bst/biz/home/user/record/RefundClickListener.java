/*
 * Toolbar action handler that opens the refund screen. The activity adds it only when the loaded
 * balance data says refunds are allowed.
 */
package com.lansator.bst.biz.home.user.record;

import android.content.Intent;
import android.view.View;

import com.lansator.bst.biz.refund.RefundActivity;

class RefundClickListener implements View.OnClickListener {

    final UserOverageRecordActivity activity;

    RefundClickListener(UserOverageRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, RefundActivity.class));
    }

}
