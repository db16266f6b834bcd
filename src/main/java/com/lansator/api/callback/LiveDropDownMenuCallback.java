/*
 * Reports the live drop-down menu response. It sends 200 when the server code is 0 and data is
 * non-null, 400 when either test fails, and 404 with null when the request fails.
 */
package com.lansator.api.callback;

import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.dklive.LiveDropDownMenu;
import com.lansator.data.remote.OddsApi;

import java.net.HttpURLConnection;

class LiveDropDownMenuCallback implements ApiCallback<LiveDropDownMenu> {

    final MatchDataRepository _this;
    final OddsApi.LiveMenuView callback;

    LiveDropDownMenuCallback(MatchDataRepository matchDataRepository, OddsApi.LiveMenuView callback) {
        this._this = matchDataRepository;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long id, LiveDropDownMenu entity, String json) {

        // Both parts must hold; e.g. code 0 with null data gives 400, and the entity is forwarded
        // to the view in both cases.
        boolean success = entity.getCode() == 0
                && entity.getData() != null;

        callback.onLiveMenuResult(success ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_BAD_REQUEST, entity);
    }

    @Override
    public void onFailure(long id, String content, String error) {
        callback.onLiveMenuResult(HttpURLConnection.HTTP_NOT_FOUND, null);
    }
}
