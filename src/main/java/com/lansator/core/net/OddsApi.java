package com.lansator.core.net;

import com.lansator.sportsapp.model.usercenter.BestFinancial;

/**
 * Listeners that the screens implement to get the results of their requests: the int is 200 on
 * success, 400 when the server refuses (the model is still handed on) and 404 when the request
 * fails.
 */
public interface OddsApi {
    interface Score1ClickListener {
        void onFinancialResult(int code, BestFinancial financial);
    }
}
