/*
 * Closes an alert dialog, then invalidates the fragment's list adapter so its rows are redrawn
 * from the current data.
 */
package com.lansator.sportsapp.biz.fragment.bstpage;

import android.view.View;

import com.lansator.sportsapp.widget.dialog.AlertDialog;

class DismissRefreshClickListener implements View.OnClickListener {
    final BstReferralSetFragment fragment;
    final AlertDialog dialog;

    DismissRefreshClickListener(BstReferralSetFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        fragment.adapter.notifyDataSetInvalidated();
    }
}
