package com.lansator.api.pay;

/**
 * Listeners that the screens implement to get the results of their requests: the int is 200 on
 * success, 400 when the server refuses (the model is still handed on) and 404 when the request
 * fails.
 */
public interface OddsApi {
    /** Purchase result of this screen: the same result every data-actuary screen gets. */
    interface BuyResultCallback extends com.lansator.api.service.OddsApi.BuyListener {
    }
}
