/*
 * Click handler that asks the shared ShareManager to share the activity's current room. It passes
 * the room id as a string and the fixed values 1 and 3.
 */
package com.evvevel.upload;

import android.view.View;

import com.lansator.sportsapp.core.ShareManager;

class ShareOnClickListener implements View.OnClickListener {
    private final BasePublishDemo activity;

    ShareOnClickListener(BasePublishDemo activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ShareManager.getInstance().share(activity, String.valueOf(activity.config.getRoomId()), 1, 3);
    }
}
