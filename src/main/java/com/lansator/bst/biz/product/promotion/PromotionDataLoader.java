/*
 * Wraps each ExpertApiHelper request in a small callback that turns the response into the
 * listener's three arguments: success as not hasError, the alert text, and the data. The loader
 * keeps no state, and each answer goes only to the listener passed with its own call.
 */
package com.lansator.bst.biz.product.promotion;

import android.content.Context;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.product.request.ExpertApiHelper;
import com.lansator.sportsapp.model.CattleManModel;
import com.lansator.sportsapp.model.score.ExpertPromotionIndexModel;

/**
 * Loads a match's expert promotions (products and questions) and its masters' picks, and hands
 * each answer to the page's listener.
 */
public class PromotionDataLoader {

    public void loadPromotionIndex(Context context, String matchId, PromotionContract.OnPromotionIndexListener listener) {
        // A new callback is created for each call, tying this request's answer to this request's
        // listener.
        ExpertApiHelper.getExpertPromotionIndex(context, matchId, new IndexCallback(listener));
    }

    /**
     * @param page the page of picks, from "1"
     */
    public void loadCattleMen(Context context, String matchId, String page, PromotionContract.OnCattleManListener listener) {
        ExpertApiHelper.getCattleMen(context, matchId, page, new CattleManCallback(listener));
    }

    static class IndexCallback implements ResultCallback<ExpertPromotionIndexModel> {
        final PromotionContract.OnPromotionIndexListener listener;

        IndexCallback(PromotionContract.OnPromotionIndexListener listener) {
            this.listener = listener;
        }

        @Override
        public void onResult(ApiRequestResponse2<ExpertPromotionIndexModel> response) {
            // The data is passed whether or not there was an error, so the listener must check
            // state before it uses the model.
            listener.onPromotionIndexLoaded(!response.hasError(), response.getAlert(), response.getData());
        }
    }

    static class CattleManCallback implements ResultCallback<CattleManModel> {
        final PromotionContract.OnCattleManListener listener;

        CattleManCallback(PromotionContract.OnCattleManListener listener) {
            this.listener = listener;
        }

        @Override
        public void onResult(ApiRequestResponse2<CattleManModel> response) {
            // Uses the same mapping as IndexCallback. The page number is not passed back, so a
            // listener that pages has to track it itself.
            listener.onCattleManLoaded(!response.hasError(), response.getAlert(), response.getData());
        }
    }
}
