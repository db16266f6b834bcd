package com.lansator.sportsapp.biz.bstpage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lansator.bst.biz.product.promotion.PromotionCallbacks;

class BstProductInfoReceiver extends BroadcastReceiver {
    final BstProductInfoActivity activity;


    BstProductInfoReceiver(BstProductInfoActivity bstProductInfoActivity) {
        activity = bstProductInfoActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Each broadcast reloads the base promotion, then a cp-type one: Type12Callback for cpType
        // 12, NormalCallback otherwise. The casts require the activity to implement all three
        // callback interfaces.
        activity.promotionPresenter.loadPromotion(activity, activity.productIdText2, (PromotionCallbacks.BaseCallback) activity);

        if (activity.cpType == 12) {
            activity.promotionPresenter.loadPromotion(activity, activity.productIdText2, (PromotionCallbacks.Type12Callback) activity);
        } else {
            activity.promotionPresenter.loadPromotion(activity, activity.productIdText2, (PromotionCallbacks.NormalCallback) activity);
        }
    }
}
