package com.lansator.base.net;

import com.lansator.sportsapp.model.dataActuary.ChangeHandicapOdds;

/**
 * Listeners that the screens implement to get the results of the requests they make.
 */
public interface OddsApi {
    /** Purchase result of this screen: the same result every data-actuary screen gets. */
    interface BuyResultListener extends com.lansator.api.service.OddsApi.BuyListener {
    }

    interface ChangeHandicapOddsListener {
        void onOddsLoaded(int code, ChangeHandicapOdds data);
    }
}
