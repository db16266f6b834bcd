package com.lansator.lib.api;

import com.lansator.sportsapp.model.LoginResult;
import com.lansator.sportsapp.model.matchOdds.OddsTime;

/**
 * Listeners that the screens implement to get the results of the requests they make.
 */
public interface OddsApi {
    interface LoginResultListener {
        void onLoginResult(int errorCode, LoginResult result);
    }

    interface OddsTimeView {
        void onOddsTimeResult(int state, OddsTime oddsTime);
    }
}
