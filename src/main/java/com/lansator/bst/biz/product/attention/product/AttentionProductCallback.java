/*
 * Declares the callback through which ProductAttentionLoader reports a success flag, a message and
 * the loaded match scores.
 */
package com.lansator.bst.biz.product.attention.product;

import com.lansator.sportsapp.model.MatchScoresModel;

public interface AttentionProductCallback {

    void onAttentionProductsLoaded(boolean isSuccess, String msg, MatchScoresModel matchScoresModel);

}
