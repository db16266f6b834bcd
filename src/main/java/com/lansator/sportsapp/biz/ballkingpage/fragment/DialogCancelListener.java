/*
 * Closes the exchange dialog held by the given GameCenterFragment on click, and does nothing while
 * that fragment has no dialog.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import android.view.View;

class DialogCancelListener implements View.OnClickListener {
    final GameCenterFragment fragment;

    DialogCancelListener(GameCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.dialog != null) {
            fragment.dialog.dismiss();
        }
    }
}
