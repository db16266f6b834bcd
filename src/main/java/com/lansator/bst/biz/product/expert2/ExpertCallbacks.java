/*
 * Groups the listener interfaces through which ExpertLoader's callbacks deliver a success flag,
 * the response alert message and the loaded model, covering the expert promotion index, gold
 * experts and cattle men.
 */
package com.lansator.bst.biz.product.expert2;

import com.lansator.bst.model.product.expert.GoldExpertModel;
import com.lansator.sportsapp.model.CattleManModel;
import com.lansator.sportsapp.model.score.ExpertPromotionIndexModel;

public interface ExpertCallbacks {

    interface ExpertPromotionIndexListener {
        void onLoaded(boolean isSuccess, String message, ExpertPromotionIndexModel model);
    }

    interface GoldExpertListener {
        void onLoaded(boolean isSuccess, String message, GoldExpertModel model);
    }

    interface CattleManListener {
        void onLoaded(boolean isSuccess, String message, CattleManModel model);
    }

}
