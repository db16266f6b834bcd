package com.lansator.api.network;

import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.dataActuary.ChangeHandicapSingleOdds;
import com.lansator.sportsapp.model.score.MatchRunOddsLog;
import com.lansator.sportsapp.model.score.MatchingEvent;

/**
 * Listeners that the screens implement to get the results of their requests: the int is 200 on
 * success, 400 when the server refuses (the model is still handed on) and 404 when the request
 * fails.
 */
public interface ApiCallbacks {
    /** Purchase result of this screen: the same result every data-actuary screen gets. */
    interface BuyResultCallback extends com.lansator.api.service.OddsApi.BuyListener {
    }

    interface ChangeHandicapCompareCallback {
        void onOddsLoaded(int code, ChangeHandicapSingleOdds allOdds);
    }

    interface MatchEventCallback {
        void onEventLoaded(int code, MatchingEvent event);
    }

    interface PushSettingCallback {
        void onPushResult(int code, ABaseModel model);
    }

    interface RunOddsLogCallback {
        void onRunLogLoaded(int code, MatchRunOddsLog allLog);
    }
}
