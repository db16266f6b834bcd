/*
 * Reports a plain object list through onListLoaded. It sends 200 when the list has at least one
 * element, 400 when it is empty, and 404 with null when the request fails.
 */
package com.lansator.api.callback;

import java.net.HttpURLConnection;
import java.util.List;

import com.lansator.api.http.ApiCallback;
import com.lansator.data.api.OddsApi;

class ObjectListCallbackD implements ApiCallback<List<Object>> {

    final MatchDataRepository _this;

    final OddsApi.ObjectListView callback;

    ObjectListCallbackD(MatchDataRepository _this,
                        OddsApi.ObjectListView callback) {
        this._this = _this;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long id, List<Object> data, String json) {
        // The empty list still reaches the view together with the 400 status.
        boolean success = !data.isEmpty();

        callback.onListLoaded(success ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_BAD_REQUEST, data);
    }

    @Override
    public void onFailure(long id, String content, String error) {

        callback.onListLoaded(HttpURLConnection.HTTP_NOT_FOUND, null);
    }
}
