/*
 * Listens to one promotion upload and deletes the matching stored record from the local database
 * when the reply body is exactly "1"; start and finish are only logged, and a failure or any other
 * body leaves the record for a later uploadPending.
 */
package com.lansator.sportsapp.biz.match;

import android.util.Log;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.model.Promotion;

class PromotionPostListener extends AbStringHttpResponseListener {

    final PromotionManager manager;
    final Promotion promotion;

    PromotionPostListener(PromotionManager manager, Promotion promotion) {
        this.manager = manager;
        this.promotion = promotion;
    }

    @Override
    public void onStart() {
        Log.d(PromotionManager.TAG, "onStart");
    }

    @Override
    public void onFinish() {
        Log.d(PromotionManager.TAG, "onFinish");
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        Log.d(PromotionManager.TAG, "onSuccess");

        // Compares the whole body, so "1" with surrounding whitespace does not count.
        if (content.equals("1")) {
            com.lansator.database.PromotionManager.getInstance(manager.context).deleteByKey(promotion.getId());
        }
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
    }
}
