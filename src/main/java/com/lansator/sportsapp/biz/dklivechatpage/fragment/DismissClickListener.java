/*
 * On click, dismisses the DkRedGrabDialogFragment first and then calls its listener's onConfirm,
 * skipping the callback when no listener is set.
 */
package com.lansator.sportsapp.biz.dklivechatpage.fragment;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final DkRedGrabDialogFragment frgment;

    DismissClickListener(DkRedGrabDialogFragment frgment) {
        this.frgment = frgment;
    }

    @Override
    public void onClick(View v) {
        frgment.dismiss();
        if (frgment.listener != null) {
            frgment.listener.onConfirm();
        }

    }
}
