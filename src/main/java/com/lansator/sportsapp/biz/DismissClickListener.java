/*
 * Click listener that dismisses the AlertDialog given to its constructor each time the bound view
 * is clicked.
 */
package com.lansator.sportsapp.biz;

import android.view.View;

import com.lansator.sportsapp.widget.dialog.AlertDialog;

class DismissClickListener implements View.OnClickListener {
    final MainActivity activity;
    final AlertDialog dialog;

    DismissClickListener(MainActivity a, AlertDialog d) {
        activity = a;
        dialog = d;
    }

    public void onClick(View v) {
        dialog.dismiss();
    }
}
