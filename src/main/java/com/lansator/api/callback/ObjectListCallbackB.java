/*
 * Reports a plain object list through showObjectList. It sends 200 when the list has at least one
 * element, 400 when it is empty, and 404 with null when the request fails.
 */
package com.lansator.api.callback;

import java.net.HttpURLConnection;
import java.util.List;

import com.lansator.api.http.ApiCallback;
import com.lansator.core.data.OddsApi;

class ObjectListCallbackB implements ApiCallback<List<Object>> {

    final MatchDataRepository _this;

    final OddsApi.ObjectListView callback;

    ObjectListCallbackB(final MatchDataRepository _this,
                        OddsApi.ObjectListView callback) {
        this._this = _this;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long id, List<Object> result, String json) {
        // Emptiness alone decides the status; e.g. a list of size 0 gives 400 and the empty list
        // is still passed to the view.
        boolean success = !result.isEmpty();
        callback.showObjectList(success ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_BAD_REQUEST, result);
    }

    @Override
    public void onFailure(long id, String content, String error) {
        callback.showObjectList(HttpURLConnection.HTTP_NOT_FOUND, null);
    }
}
