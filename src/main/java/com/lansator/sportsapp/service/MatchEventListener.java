/*
 * Parses a live match event reply into the service's matchEvents and stores its timestamp in
 * AppState.eventTimeStamp for the next request. It then applies the events through
 * MatchEventProcessor and has the service pick and show a focus event. A body that lenient parsing
 * rejects leaves matchEvents null and stops there. Both success and failure post the service's
 * noopTask.
 */
package com.lansator.sportsapp.service;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.biz.match.MatchEventProcessor;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.EventTimeStamp;
import com.lansator.sportsapp.model.MatchEventList;

/**
 * 赛事
 */
class MatchEventListener extends AbStringHttpResponseListener {
    final BstMainService service;

    MatchEventListener(BstMainService parent) {
        super();
        this.service = parent;
    }

    @Override
    public void onSuccess(int i, String s) {
        service.handler.post(service.noopTask);

        service.matchEvents = JsonHelper.fromJsonLenient(s, MatchEventList.class);
        if (service.matchEvents == null) {
            return;
        }

        if (AppState.eventTimeStamp == null) {
            // Created on the first reply, so there is an object to hold the timestamp.
            AppState.eventTimeStamp = new EventTimeStamp();
        }
        AppState.eventTimeStamp.setMatchTimeStamp(service.matchEvents.getTimeStamp());

        // Both branches call handleMatchEvents, so applyMatchEvents matters here only for what it
        // changes.
        if (MatchEventProcessor.applyMatchEvents(service.matchEvents)) {
            service.handleMatchEvents();
        } else {
            service.handleMatchEvents();
        }
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        service.handler.post(service.noopTask);
    }
}
