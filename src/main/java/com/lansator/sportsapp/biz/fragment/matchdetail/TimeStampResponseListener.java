/*
 * Callback for the odds polling request. Success parses the polled list into matchData, creates
 * AppState.eventTimeStamp if needed and stores the response's timestamp. It then merges the list
 * into the cached range read from "promptrange" and refreshes the list. onFinish posts the polling
 * task again, so polling goes on after both success and failure.
 */
package com.lansator.sportsapp.biz.fragment.matchdetail;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.EventTimeStamp;
import com.lansator.sportsapp.model.OddsMatchItem;

class TimeStampResponseListener extends AbStringHttpResponseListener {
    final OddsMatchFragment oddsFragment;

    @Override
    public void onFailure(int i, String s, Throwable throwable) {
        super.onFailure(i, s, throwable);
    }

    @Override
    public void onFinish() {
        // The task is posted with no delay, so the next request starts as soon as this one ends.
        super.onFinish();
        // Poll again for odds updates
        OddsMatchFragment.handler.post(oddsFragment.loadTask);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(int status, String json) {
        oddsFragment.matchData = JsonHelper.parsePagedList(json, OddsMatchItem.class);
        // A null result skips every update, leaving the stored timestamp as it was.
        if (oddsFragment.matchData != null) {
            if (AppState.eventTimeStamp == null) {
                AppState.eventTimeStamp = new EventTimeStamp();
            }

            AppState.eventTimeStamp.setMatchTimeStamp(oddsFragment.matchData.getTimeStamp());

            // Reads the "promptrange" integer through the fragment's imageLoader to pick which
            // cached list mergeOdds updates.
            int current = oddsFragment.imageLoader.getInt("promptrange");
            oddsFragment.mergeOdds(oddsFragment.matchData, current);
            oddsFragment.updateList();
        }
    }

    TimeStampResponseListener(OddsMatchFragment oddsmatchfragment) {
        oddsFragment = oddsmatchfragment;
    }
}
