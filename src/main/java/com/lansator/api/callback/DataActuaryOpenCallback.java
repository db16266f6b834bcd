/*
 * Reports the outcome of a data-actuary open request to an OpenDataListener as a numeric status
 * with the parsed model.
 */
package com.lansator.api.callback;

import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.dataActuary.DataActuaryOpen;
import com.lansator.common.api.OddsApi;

class DataActuaryOpenCallback implements ApiCallback<DataActuaryOpen> {
    private final MemberApi owner;
    private final OddsApi.OpenDataListener callback;

    DataActuaryOpenCallback(MemberApi owner, OddsApi.OpenDataListener callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long requestId, DataActuaryOpen bstProductResult, String extInfo) {
        // Code 0 with non-null data gives 200. Any other code, or missing data, gives 400 and
        // still passes the model.
        boolean isSuccess = (bstProductResult.getCode() == 0 && bstProductResult.getData() != null);
        int state = isSuccess ? 200 : 400;
        this.callback.onOpenData(state, bstProductResult);
    }

    @Override
    public void onFailure(long requestId, String errCode, String errMsg) {
        // Failure gives 404 and a null model.
        this.callback.onOpenData(404, null);
    }
}
