/*
 * Turns the result of a looker-list request into a status code plus payload for an
 * AskContract.QuestionListView; SportsApi.loadExpertLookers creates it with itself as host. The
 * host field is stored but never read here.
 */
package com.lansator.api.callback;

import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.ask.AskLookerList;

import java.net.HttpURLConnection;

class AskLookerListCallback2 implements ApiCallback<AskLookerList> {
    final SportsApi host;
    final AskContract.QuestionListView listener;

    AskLookerListCallback2(SportsApi host, AskContract.QuestionListView listener) {
        this.host = host;
        this.listener = listener;
    }

    @Override
    public void onSuccess(long l, AskLookerList askLookerList, String s) {
        // Null data, a null question list and an empty list all count as not ok, so a successful
        // call with zero questions reaches the listener as 403 with the body still attached.
        boolean ok = askLookerList.getData() != null
                && askLookerList.getData().getQuestions() != null
                && !askLookerList.getData().getQuestions().isEmpty();

        listener.onLookersLoaded(ok ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_FORBIDDEN, askLookerList);
    }

    @Override
    public void onFailure(long l, String s, String s1) {
        // Transport failure reports 404 with no body, so the listener must handle a null list.
        listener.onLookersLoaded(HttpURLConnection.HTTP_NOT_FOUND, null);
    }
}
