/*
 * Click handler that sends a signed message through the shared MessageSender. It passes empty
 * content, the activity's current room id as a string, true, and AppState.typeIdOne.
 */
package com.evvevel.upload;

import android.view.View;

import com.lansator.im.MessageSender;
import com.lansator.sportsapp.core.AppState;

class ShareDialogClickListener implements View.OnClickListener {
    private final BasePublishDemo activity;

    ShareDialogClickListener(BasePublishDemo activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MessageSender.getInstance().sendMessageWithSign(activity, "", String.valueOf(activity.config.getRoomId()), true, AppState.typeIdOne);
    }
}
