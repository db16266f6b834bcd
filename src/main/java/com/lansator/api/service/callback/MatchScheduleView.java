package com.lansator.api.service.callback;

import com.lansator.sportsapp.model.MatchSchedulesModel;

/**
 * Gets the result of a request: the int is 200 on success, 400 when the server refuses and 404
 * when the request fails.
 */
public interface MatchScheduleView {
    void onScheduleResult(int which, MatchSchedulesModel model);
}
