/*
 * Click listener that closes the red packet rule dialog handed to its constructor; the dialog
 * wires it to its close button.
 */
package com.lansator.sportsapp.biz.dklivechatpage.dialog;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final RedPacketRuleDialog dialog;

    DismissClickListener(RedPacketRuleDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
