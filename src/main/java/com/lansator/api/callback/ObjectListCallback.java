package com.lansator.api.callback;

import java.util.List;

import com.lansator.mvp.model.OddsApi;
import com.lansator.api.http.ApiCallback;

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
        // The list must be non-null here. An empty one gives 400 with that same empty list, while
        // a failed request passes null with 404.
        boolean success = !objects.isEmpty();
        callback.onResult(success ? 200 : 400, objects);
    }

    @Override
    public void onFailure(long id, String content, String error) {
        callback.onResult(404, null);
    }
}
