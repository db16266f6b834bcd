/*
 * Receives the event-list HTTP response for MatchEventsFragment and drives its loading bar, list
 * and empty state. It reads owner.loadingBar, so the fragment's views must be bound before the
 * request starts.
 */
package com.lansator.sportsapp.biz.fragment.matchdetail;

import android.view.View;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.ErrorHandler;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.MatchInfoEvent;

import java.util.List;

class EventsResponseListener extends AbStringHttpResponseListener {
    private final MatchEventsFragment owner;
    private final boolean showProgress;

    EventsResponseListener(MatchEventsFragment owner, boolean showProgress) {
        super();
        this.owner = owner;
        this.showProgress = showProgress;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        // 更新空状态布局
        this.owner.updateEmptyState();
        ErrorHandler.handleError(this.owner.getActivity(), error);
    }

    @Override
    public void onFinish() {
        // Hides the bar whether or not this listener showed it.
        if (this.owner.loadingBar.getVisibility() == View.VISIBLE) {
            this.owner.loadingBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        if (this.showProgress) {
            this.owner.loadingBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        List<MatchInfoEvent> events = JsonHelper.parseList(content, MatchInfoEvent.class);
        // A null or empty result changes nothing, so the events from an earlier load stay on
        // screen and the empty state is not updated.
        if (events != null && events.size() > 0) {
            // 更新之
            this.owner.updateEvents(events);
        }
    }
}
