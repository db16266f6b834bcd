package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.score.RecentRecord;

/**
 * Type token for RecentRecord; it holds the SportsRequests instance it was built with.
 */
class RecentRecordToken extends TypeToken<RecentRecord> {
    final SportsRequests requests;

    RecentRecordToken(SportsRequests requests) {
        this.requests = requests;
    }
}
