/*
 * Reports a plain object list through onListResult. It sends 200 when the list has at least one
 * element, 400 when it is empty, and 404 with null when the request fails.
 */
package com.lansator.api.callback;

import java.net.HttpURLConnection;
import java.util.List;

import com.lansator.api.http.ApiCallback;
import com.lansator.common.api.OddsApi;

class ObjectListCallback implements ApiCallback<List<Object>> {

    final MatchDataRepository _this;

    final OddsApi.ObjectListView callback;

    ObjectListCallback(MatchDataRepository _this,
                       OddsApi.ObjectListView callback) {
        this._this = _this;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long id, List<Object> objects, String json) {
        // An empty list is treated as a failure, yet it is still passed along with the 400.
        boolean success = !objects.isEmpty();
        callback.onListResult(success ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_BAD_REQUEST, objects);
    }

    @Override
    public void onFailure(long id, String content, String error) {
        callback.onListResult(HttpURLConnection.HTTP_NOT_FOUND, null);
    }
}
