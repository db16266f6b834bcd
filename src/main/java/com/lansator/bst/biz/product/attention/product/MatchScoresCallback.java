/*
 * Turns a match scores API response into the success flag, alert message and model passed to
 * AttentionProductCallback.
 */
package com.lansator.bst.biz.product.attention.product;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.MatchScoresModel;

class MatchScoresCallback implements ResultCallback<MatchScoresModel> {

    final ProductAttentionLoader loader;
    final AttentionProductCallback callback;

    MatchScoresCallback(ProductAttentionLoader loader, AttentionProductCallback callback) {
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public void onResult(ApiRequestResponse2<MatchScoresModel> response) {
        String msg = response.getAlert();

        boolean isSuccess = true;
        // Failure is reported only for an error with no data. An error that still carries data, or
        // no error with null data, counts as success.
        if (response.hasError()) {
            if (response.getData() == null) {
                isSuccess = false;
            }
        }
        callback.onAttentionProductsLoaded(isSuccess,msg,response.getData());
    }
}
