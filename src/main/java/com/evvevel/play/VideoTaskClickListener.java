/*
 * On click, reloads the activity's media status and then sends a signed message with empty content
 * to the activity's stream, passing true and AppState.typeIdOne.
 */
package com.evvevel.play;

import android.view.View;

import com.lansator.im.MessageSender;
import com.lansator.sportsapp.core.AppState;

class VideoTaskClickListener implements View.OnClickListener {
    final VideoActivity activity;

    VideoTaskClickListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.loadMediaStatus();
        MessageSender.getInstance().sendMessageWithSign(this.activity, "", this.activity.streamId, true, AppState.typeIdOne);
    }
}
