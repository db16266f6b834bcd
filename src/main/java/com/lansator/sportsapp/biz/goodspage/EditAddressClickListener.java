/*
 * Forwards a click on the edit address screen to its saveAddress method, which does the actual
 * work.
 */
package com.lansator.sportsapp.biz.goodspage;

import android.view.View;

class EditAddressClickListener implements View.OnClickListener {
    final GoodsEditAddressActivity activity;

    EditAddressClickListener(GoodsEditAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.saveAddress();
    }
}
