/*
 * Result callbacks for the two expert-list requests. Each receives a success flag, the server's
 * alert message and a model that may be null even when success is true.
 */
package com.lansator.bst.biz.product.lottery;

import com.lansator.sportsapp.model.Expert.ExpertListTopModel;
import com.lansator.sportsapp.model.ExpertListModle;

public interface LotteryCallbacks {
    interface ExpertListTopListener {
        void onExpertListTopResult(boolean success, String msg, ExpertListTopModel data);
    }

    interface ExpertListListener {
        void onExpertListResult(boolean success, String msg, ExpertListModle data);
    }
}
