/*
 * Reports the selected-week financial result to FinancialSelectWeekListener. It sends 200 only for
 * code 0 with a non-empty data list, 400 otherwise with the model attached, and 404 with null when
 * the request itself fails.
 */
package com.lansator.api.callback;

import java.net.HttpURLConnection;

import com.lansator.net.api.listener.FinancialSelectWeekListener;
import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.financial.FinancialSelectWeekResult;

class FinancialSelectWeekCallback implements ApiCallback<FinancialSelectWeekResult> {
    final FinancialSelectWeekListener listener;
    final SportsApi parent;
    FinancialSelectWeekCallback(SportsApi parent,FinancialSelectWeekListener listener){this.parent=parent;this.listener=listener;}
    @Override
    public void onSuccess(long requestId, FinancialSelectWeekResult model, String responseString) {
        // Example: code 0 with an empty list takes the else branch and reports 400, but the
        // listener can still inspect the model.
        if(model.getCode()==0&&model.getData()!=null&&!model.getData().isEmpty()){
            listener.onResult(HttpURLConnection.HTTP_OK,model);
        }else{
            listener.onResult(HttpURLConnection.HTTP_BAD_REQUEST,model);
        }
    }

    @Override
    public void onFailure(long requestId, String errorMsg, String responseString) {
        listener.onResult(HttpURLConnection.HTTP_NOT_FOUND,null);
    }
}
