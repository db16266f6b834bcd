/*
 * Click handler that asks the user to confirm leaving the live broadcast; the confirm button hands
 * off to ExitDialogConfirmListener, which reaches the activity through this listener's field.
 */
package com.evvevel.play;

import android.view.View;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.AlertDialogBuilder;

class ExitDialogClickListener implements View.OnClickListener {
    final VideoActivity activity;

    ExitDialogClickListener(VideoActivity videoActivity) {
        this.activity = videoActivity;
    }

    @Override
    public void onClick(View view) {
        VideoActivity videoActivity = this.activity;
        // The dialog is stored on the activity's shared field first, and the show call below reads
        // it back from there; the cancel button gets no listener of its own.
        videoActivity.dialog =
                new AlertDialogBuilder(videoActivity.context).build()
                        .setMessage("你确认退出直播吗?")
                        .setPositiveButton(
                                this.activity.getResources().getString(R.string.logindialog_sure),
                                new ExitDialogConfirmListener(this))
                        .setNegativeButton(
                                this.activity.getResources().getString(R.string.logindialog_cancel),
                                null);
        this.activity.dialog.show();
    }
}
