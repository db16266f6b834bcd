/*
 * Closes the PayHelper's buy tips dialog on click, with no further action.
 */
package com.lansator.sportsapp.biz.ballkingpage.other;

import android.view.View;

class ClickDismissListener implements View.OnClickListener {
    final PayHelper payHelper;

    ClickDismissListener(PayHelper payHelper) {
        this.payHelper = payHelper;
    }

    @Override
    public void onClick(View v) {
        payHelper.buyTipsDialog.dismiss();
    }
}
