/*
 * Click handler that closes the fragment's gossip dialog when one exists, so a cancel tap can
 * remove the complaint layout without a null check at the call site.
 */
package com.lansator.sportsapp.biz.myquestion.userquestion;

import android.app.Dialog;
import android.view.View;

/**
 * 取消吐槽布局
 */
class DismissDialogListener implements View.OnClickListener {
    private final UserQuestionFM fragment;

    DismissDialogListener(UserQuestionFM fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = fragment.gossipDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
