/*
 * Starts the match scores request and wraps the caller's callback in a MatchScoresCallback, which
 * reduces the response to a flag, message and model.
 */
package com.lansator.bst.biz.product.attention.product;

import android.content.Context;

import com.lansator.bst.api.product.attention.product.MatchScoresLoader;

/**
 * 用户关注产品加载器
 */

public class ProductAttentionLoader {

    public void loadAttentionProducts(Context context, AttentionProductCallback callback) {
        MatchScoresLoader.loadMatchScores(context, new MatchScoresCallback(this, callback));
    }

}
