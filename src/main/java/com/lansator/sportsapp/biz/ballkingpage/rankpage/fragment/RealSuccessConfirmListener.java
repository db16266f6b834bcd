/*
 * Confirm handler for an AlertDialog shown over RealSuccessFragment: it closes the dialog first
 * and then calls the fragment's openPayWebView.
 */
package com.lansator.sportsapp.biz.ballkingpage.rankpage.fragment;

import android.view.View;

import com.lansator.sportsapp.widget.dialog.AlertDialog;

class RealSuccessConfirmListener implements View.OnClickListener {

    final RealSuccessFragment fragment;
    final AlertDialog dialog;

    RealSuccessConfirmListener(RealSuccessFragment fragment, AlertDialog dialog) {

        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        fragment.openPayWebView();
    }
}
