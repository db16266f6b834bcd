/*
 * Declares the result listeners that SchemeRepository's response adapters call. Each one receives
 * a success flag, the response's alert text and the payload. A success of true guarantees the
 * payload is non-null.
 */
package com.lansator.bst.biz.scheme.list.detail;

import com.lansator.bst.model.scheme.SchemeBuyLogModel;
import com.lansator.course.model.scheme.SchemeDetailModel;
import com.lansator.sportsapp.model.ABaseModel;

public interface SchemeCallbacks {

    interface DetailCallback {
        void onDetailResult(boolean success, String alert, SchemeDetailModel model);
    }

    interface BetCallback {
        void onBetResult(boolean success, String alert, ABaseModel model);
    }

    interface BuyLogCallback {
        void onBuyLogResult(boolean success, String alert, SchemeBuyLogModel model);
    }
}
