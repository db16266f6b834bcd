package com.lansator.lib.api;

import com.lansator.sportsapp.model.LoginResult;
import com.lansator.sportsapp.model.matchOdds.OddsTime;

/**
 * Listeners that the screens implement to get the results of their requests: the int is 200 on
 * success, 400 when the server refuses (the model is still handed on) and 404 when the request
 * fails.
 */
public interface OddsApi {
    interface LoginResultListener {
        void onLoginResult(int errorCode, LoginResult result);
    }

    interface OddsTimeView {
        void onOddsTimeResult(int state, OddsTime oddsTime);
    }
}
