package com.lansator.service.api;

/**
 * Listeners that the screens implement to get the results of the requests they make.
 */
public interface OddsApi {
    /** Purchase result of this screen: the same result every data-actuary screen gets. */
    interface OddsCallback extends com.lansator.api.service.OddsApi.BuyListener {
    }
}
