/*
 * Lets a click flip the payment screen's checkbox, which also fires any checked-change listener
 * set on that checkbox.
 */
package com.lansator.sportsapp.biz.goodspage;

import android.view.View;

class CheckToggleClickListener implements View.OnClickListener {
    final GoodsPayMentsActivity activity;

    CheckToggleClickListener(GoodsPayMentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.qbyeCheckBox.setChecked(!activity.qbyeCheckBox.isChecked());
    }
}
