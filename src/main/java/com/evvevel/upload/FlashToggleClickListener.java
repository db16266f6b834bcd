/*
 * Click handler that toggles the camera flash. It does nothing while the activity has no streaming
 * object.
 */
package com.evvevel.upload;

import android.view.View;

class FlashToggleClickListener implements View.OnClickListener {
    private final BasePublishDemo activity;

    FlashToggleClickListener(BasePublishDemo activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.streaming != null)
            activity.streaming.toggleFlashMode();
    }
}
