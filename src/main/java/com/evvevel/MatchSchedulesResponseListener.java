/*
 * Stores the parsed match schedules on the activity, and calls registerMuteReceiver once the
 * request ends.
 */
package com.evvevel;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.MatchSchedulesModel;

class MatchSchedulesResponseListener extends AbStringHttpResponseListener {
    final CreateLiveActivity activity;

    MatchSchedulesResponseListener(CreateLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.registerMuteReceiver();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        // A parse that yields no model stores null, replacing any earlier schedules.
        activity.matchSchedules = JsonHelper.fromJsonLenient(content, MatchSchedulesModel.class);
    }
}
