/*
 * Reports a plain object list through onResult. It sends 200 when the list has at least one
 * element, 400 when it is empty, and 404 with null when the request fails.
 */
package com.lansator.api.callback;

import java.net.HttpURLConnection;
import java.util.List;

import com.lansator.mvp.model.OddsApi;
import com.lansator.api.http.ApiCallback;

class ObjectListCallbackC implements ApiCallback<List<Object>> {

    final MatchDataRepository _this;

    final OddsApi.ObjectListView callback;

    ObjectListCallbackC(MatchDataRepository _this,
                        OddsApi.ObjectListView callback) {

        this._this = _this;

        this.callback = callback;
    }

    @Override
    public void onSuccess(long id, List<Object> texts, String json) {

        // Emptiness alone decides the status; e.g. a single-element list gives 200, and a size-0
        // list gives 400 while still being passed to the view.
        boolean success = !texts.isEmpty();

        callback.onResult(success ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_BAD_REQUEST, texts);
    }

    @Override
    public void onFailure(long id,
                          String content,
                          String error) {

        callback.onResult(HttpURLConnection.HTTP_NOT_FOUND, null);
    }
}
