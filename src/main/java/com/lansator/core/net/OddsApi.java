package com.lansator.core.net;

import com.lansator.sportsapp.model.usercenter.BestFinancial;

/**
 * Listeners that the screens implement to get the results of the requests they make.
 */
public interface OddsApi {
    interface Score1ClickListener {
        void onFinancialResult(int code, BestFinancial financial);
    }
}
