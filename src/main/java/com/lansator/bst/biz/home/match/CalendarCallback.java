/*
 * Handles the calendar response requested by MatchTabPresenter.loadCalendar, which start triggers,
 * sending failures to the view's error display and data to showCalendar.
 */
package com.lansator.bst.biz.home.match;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.home.match.HomeMatchCalendar;

class CalendarCallback implements ResultCallback<HomeMatchCalendar> {
    final MatchTabPresenter presenter;

    CalendarCallback(MatchTabPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<HomeMatchCalendar> response) {
        // The error path only shows the response alert text; no retry is made here.
        if (response.hasError()) {
            presenter.view.showError(response.getAlert());
        } else {
            presenter.view.showCalendar(response.getData());
        }
    }
}
