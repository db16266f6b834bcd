/*
 * Click handler for an AlertDialog button that dismisses the dialog first, then calls
 * AskUtils.openPayWebView with the context of the ExpertQuestionShareFM it was built with.
 */
package com.lansator.sportsapp.biz.ask.fragment;

import android.view.View;

import com.lansator.sportsapp.biz.ask.AskUtils;
import com.lansator.sportsapp.widget.dialog.AlertDialog;

class AskShareDismissListener implements View.OnClickListener {
    final ExpertQuestionShareFM fragment;
    final AlertDialog dialog;

    AskShareDismissListener(ExpertQuestionShareFM fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        AskUtils.openPayWebView(fragment.getContext());
    }
}
