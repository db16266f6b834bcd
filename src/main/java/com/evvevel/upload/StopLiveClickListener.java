package com.evvevel.upload;

import android.view.View;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.AlertDialogBuilder;

/**
 * Click handler that asks the user to confirm ending the live. The positive button runs
 * StopLiveConfirmListener, and the negative button gets no listener of its own.
 */
class StopLiveClickListener implements View.OnClickListener {
    /**
     * Package-visible so that the confirm listener can reach the activity through this object.
     */
    final BasePublishDemo activity;

    StopLiveClickListener(BasePublishDemo activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog = new AlertDialogBuilder(activity).build().setMessage("你确认结束直播吗?")
                .setPositiveButton(this.activity.getResources().getString(R.string.logindialog_sure), new StopLiveConfirmListener(this))
                .setNegativeButton(this.activity.getResources().getString(R.string.logindialog_cancel), null);

        activity.dialog.show();
    }
}
