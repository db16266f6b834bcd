/*
 * Finishes the activity with RESULT_OK. The result intent holds the elapsed live seconds and, when
 * a stream name is set, a play address built from that name.
 */
package com.evvevel.upload;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

class FinishWithResultClickListener implements View.OnClickListener {
    private final BasePublishDemo activity;

    FinishWithResultClickListener(BasePublishDemo activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("live_time", activity.elapsedSeconds);
        // A null or empty stream name leaves out the play-site extra, so any reader of the result
        // must treat it as optional.
        if (!TextUtils.isEmpty(activity.streamName)) {
            // The stream name fills the placeholder in the activity's play-URL format string.
            resultIntent.putExtra("live_play_site", String.format(activity.playUrlFormat, activity.streamName));
        }
        activity.setResult(Activity.RESULT_OK, resultIntent);
        activity.finish();
    }
}
