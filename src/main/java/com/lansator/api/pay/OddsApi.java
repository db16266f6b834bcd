package com.lansator.api.pay;

/**
 * Listeners that the screens implement to get the results of the requests they make.
 */
public interface OddsApi {
    /** Purchase result of this screen: the same result every data-actuary screen gets. */
    interface BuyResultCallback extends com.lansator.api.service.OddsApi.BuyListener {
    }
}
