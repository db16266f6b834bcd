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
        // Each broadcast reloads the product detail, then its messages by cp type: the fourteen-
        // match list for cpType 12, the product infos otherwise. The activity hears all three.
        activity.promotionPresenter.loadProductDetail(activity, activity.productIdText2, (PromotionCallbacks.ProductDetailListener) activity);

        if (activity.cpType == 12) {
            activity.promotionPresenter.loadProductFourteen(activity, activity.productIdText2, (PromotionCallbacks.ProductFourteenListener) activity);
        } else {
            activity.promotionPresenter.loadBstProductInfos(activity, activity.productIdText2, (PromotionCallbacks.BstProductInfoListener) activity);
        }
    }
}
