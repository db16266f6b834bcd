/*
 * Receives Messages carrying a serialized match score push and passes the payload to
 * HomeActivity.notifyScorePush.
 */
package com.lansator.sportsapp.biz.home;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.lansator.sportsapp.model.push.MatchScorePushData;

class MatchScoreHandler extends Handler {
    final HomeActivity activity;

    MatchScoreHandler(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        Bundle bundle = msg.getData();
        // A message without a data bundle is ignored.
        if (bundle == null) return;

        MatchScorePushData data =
                (MatchScorePushData) bundle.getSerializable("Data");
        activity.notifyScorePush(data);
    }
}
