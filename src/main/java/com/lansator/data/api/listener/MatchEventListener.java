package com.lansator.data.api.listener;

import com.lansator.sportsapp.model.score.MatchEvent;

/**
 * Gets the result of a request of the app.
 */
public interface MatchEventListener {
    void onMatchEventLoaded(int code, MatchEvent data);
}
