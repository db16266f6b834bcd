/*
 * Click handler that dismisses the fragment's number tips dialog; while that dialog is still null
 * the click does nothing.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import android.view.View;

class BallKingDialogDismissListener implements View.OnClickListener {
    final BallKingFragment fragment;

    BallKingDialogDismissListener(BallKingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.numberTipsDialog != null)
            fragment.numberTipsDialog.dismiss();
    }
}
