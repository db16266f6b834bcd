/*
 * Ends the live once the user confirms. It blocks any pending recording start and disables the
 * close button. When a streaming object exists, it also stops recording, the rotation and the
 * live. It then shows the finish view with the elapsed time.
 */
package com.evvevel.upload;

import android.view.View;

import com.ucloud.common.util.StringUtil;

class StopLiveConfirmListener implements View.OnClickListener {
    private final StopLiveClickListener owner;

    StopLiveConfirmListener(StopLiveClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {

        // Set first, so that a countdown animation ending later does not start recording again.
        owner.activity.animationDisabled = true;
        // Keeps the close button from opening the confirm dialog a second time.
        owner.activity.btnCloseRecord.setEnabled(false);

        if (owner.activity.streaming != null) {
            owner.activity.streaming.stopRecording();
            owner.activity.playCenterBg.stopRotation();
            owner.activity.setAudioContrlVisible(false);
            owner.activity.stopLive(false);
        }
        // Runs even when there is no streaming object, so the finish view and its time always
        // appear.
        owner.activity.txtUsersNum.setText(StringUtil.getTimeFormatString(owner.activity.elapsedSeconds));
        owner.activity.liveFinishContainer.setVisibility(View.VISIBLE);
    }
}
