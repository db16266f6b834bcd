package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.score.RecentRecord;

/**
 * Type token for RecentRecord; it holds the DataApi instance it was built with.
 */
class RecentRecordToken extends TypeToken<RecentRecord> {
    final DataApi requests;

    RecentRecordToken(DataApi requests) {
        this.requests = requests;
    }
}
