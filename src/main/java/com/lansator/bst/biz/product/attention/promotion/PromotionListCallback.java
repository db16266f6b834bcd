/*
 * Declares the callback through which PromotionProductLoader reports a success flag, a message and
 * the expert list.
 */
package com.lansator.bst.biz.product.attention.promotion;

import com.lansator.sportsapp.model.ExpertListModle;

public interface PromotionListCallback {

    void onPromotionProductsLoaded(boolean isSuccess, String msg, ExpertListModle expertListModle);

}
