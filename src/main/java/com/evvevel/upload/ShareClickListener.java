/*
 * Click handler that passes the clicked view to the activity's shareActioin method.
 */
package com.evvevel.upload;

import android.view.View;

class ShareClickListener implements View.OnClickListener {
    private final BasePublishDemo activity;

    ShareClickListener(BasePublishDemo activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.shareActioin(v);
    }
}
