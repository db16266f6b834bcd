/*
 * Starts the expert list request and wraps the caller's callback in an ExpertListCallback, which
 * reduces the response to a flag, message and model.
 */
package com.lansator.bst.biz.product.attention.promotion;

import android.content.Context;

import com.lansator.bst.api.product.attention.promotion.ExpertListLoader;

/**
 * 用户关注推广达人加载器
 */

public class PromotionProductLoader {

    public void loadPromotionProducts(Context context, PromotionListCallback callback) {
        ExpertListLoader.loadExpertList(context, new ExpertListCallback(this, callback));
    }

}
