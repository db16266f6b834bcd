/*
 * Stores the boot timestamp reply in AppState.eventTimeStamp, which later match event requests
 * read. A body that lenient parsing rejects leaves it null. Success and failure both post the
 * service's noopTask.
 */
package com.lansator.sportsapp.service;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.EventTimeStamp;

/**
 * 获取开机的时间戳
 */
class TimeStampListener extends AbStringHttpResponseListener {
    final BstMainService service;

    TimeStampListener(BstMainService parent) {
        super();
        this.service = parent;
    }

    @Override
    public void onSuccess(int i, String s) {
        AppState.eventTimeStamp = JsonHelper.fromJsonLenient(s, EventTimeStamp.class);
        service.handler.post(service.noopTask);
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        service.handler.post(service.noopTask);
    }
}
