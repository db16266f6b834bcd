/*
 * Starts the three expert API requests through ExpertApiHelper. Each caller's listener is wrapped
 * in its matching callback class, which turns the raw response into a success flag, alert message
 * and model. The uid, classId and roi arguments are handed to ExpertApiHelper unchanged.
 */
package com.lansator.bst.biz.product.expert2;

import android.content.Context;

import com.lansator.bst.api.product.request.ExpertApiHelper;

public class ExpertLoader {

    public void loadExpertPromotionIndex(Context context, String uid, ExpertCallbacks.ExpertPromotionIndexListener listener) {
        ExpertApiHelper.getExpertPromotionIndex(context, uid, new ExpertPromotionIndexCallback(this, listener));
    }

    public void loadGoldExperts(Context context, String classId, ExpertCallbacks.GoldExpertListener listener) {
        ExpertApiHelper.getGoldExperts(context, classId, new GoldExpertCallback(this, listener));
    }

    public void loadCattleMen(Context context, String classId, String roi, ExpertCallbacks.CattleManListener listener) {
        ExpertApiHelper.getCattleMen(context, classId, roi, new CattleManCallback(this, listener));
    }

}
