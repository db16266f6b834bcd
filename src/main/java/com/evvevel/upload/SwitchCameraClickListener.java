/*
 * Click handler that switches cameras. It does nothing while the activity has no streaming object.
 */
package com.evvevel.upload;

import android.view.View;

class SwitchCameraClickListener implements View.OnClickListener {
    private final BasePublishDemo activity;

    SwitchCameraClickListener(BasePublishDemo activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.streaming != null)
            activity.streaming.switchCamera();
    }
}
