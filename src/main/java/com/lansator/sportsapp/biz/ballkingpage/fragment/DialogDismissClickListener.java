/*
 * Click handler that closes the fragment's number-tips dialog if one exists. It reads the field at
 * click time, so it acts on whichever dialog is current.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import android.app.Dialog;
import android.view.View;

class DialogDismissClickListener implements View.OnClickListener {
    private final BallKingFragment ballKingFragment;

    DialogDismissClickListener(BallKingFragment ballKingFragment) {
        this.ballKingFragment = ballKingFragment;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = ballKingFragment.numberTipsDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
