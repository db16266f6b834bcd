package com.lansator.api.service.callback;

import com.lansator.sportsapp.model.MatchSchedulesModel;

/**
 * Gets the result of a request of the app.
 */
public interface MatchScheduleView {
    void onScheduleResult(int which, MatchSchedulesModel model);
}
