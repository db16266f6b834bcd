package com.lansator.bst.biz.product.promotion;

import com.lansator.sportsapp.model.CattleManModel;
import com.lansator.sportsapp.model.score.ExpertPromotionIndexModel;

/**
 * What a match's expert-promotion page hears from PromotionDataLoader: the experts' products and
 * questions on the match, and the masters' picks on it. state is false when the request failed;
 * msg is then the error text.
 */
public interface PromotionContract {

    interface OnPromotionIndexListener {
        void onPromotionIndexLoaded(boolean state, String msg, ExpertPromotionIndexModel model);
    }

    interface OnCattleManListener {
        void onCattleManLoaded(boolean state, String msg, CattleManModel model);
    }
}
