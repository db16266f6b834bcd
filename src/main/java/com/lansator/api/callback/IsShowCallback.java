/*
 * Tells OddsApi.ShowDataView whether show-settings data arrived. A non-null body gives 200 with
 * the body, a reply without a body gives 400 with null, and a failed request gives 404.
 */
package com.lansator.api.callback;

import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.IsShowData;
import com.lansator.data.remote.OddsApi;

import java.net.HttpURLConnection;

/**
 * 是否显示的数据
 */
class IsShowCallback implements ApiCallback<IsShowData> {
    final AccountApi owner;
    final OddsApi.ShowDataView callback;


    IsShowCallback(AccountApi owner, OddsApi.ShowDataView callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long requestId, IsShowData data, String message) {
        // No status or code field is consulted; only the presence of the body matters.
        boolean res = data != null;
        callback.onShowDataResult(res ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_BAD_REQUEST, data);
    }

    @Override
    public void onFailure(long requestId, String error, String message) {
        callback.onShowDataResult(HttpURLConnection.HTTP_NOT_FOUND, null);
    }
}
