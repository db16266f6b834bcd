/*
 * Sends a click on the pay screen's back control to onBackPressed, so it takes the same path as
 * the system back key.
 */
package com.lansator.sportsapp.biz;

import android.view.View;

class PayBackClickListener implements View.OnClickListener {
    final PayWebViewActivity activity;

    PayBackClickListener(PayWebViewActivity payWebViewActivity) {
        this.activity = payWebViewActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
