/*
 * Click handler that opens a dialog showing the description of the ExpertLiveInfoData given at
 * construction, with the dialog's bottom area hidden.
 */
package com.lansator.sportsapp.biz.fragment.expertpage;

import android.view.View;

import com.lansator.sportsapp.model.ExpertLiveInfoData;
import com.lansator.sportsapp.widget.AlertDialogBuilder;

class DescClickListener implements View.OnClickListener {
    final ExpertLiveinfoActivity activity;
    /**
     * The reference is fixed when the listener is created, so the dialog shows this object's
     * description.
     */
    final ExpertLiveInfoData data;

    DescClickListener(ExpertLiveinfoActivity activity, ExpertLiveInfoData data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        new AlertDialogBuilder(this.activity).build().setMessage(this.data.getDesc()).setBottomHidden(true).show();
    }
}
