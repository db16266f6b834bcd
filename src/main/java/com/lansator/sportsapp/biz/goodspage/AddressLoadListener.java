/*
 * Handles the address list HTTP response. It parses the body into an AddressPaymentList and passes
 * it to the address screen, which updates the list and stops the refresh.
 */
package com.lansator.sportsapp.biz.goodspage;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.ErrorHandler;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.AddressPaymentList;

class AddressLoadListener extends AbStringHttpResponseListener {
    final GoodsShoppingAddressActivity activity;

    AddressLoadListener(GoodsShoppingAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        // The error is reported first; the list's refresh indicator still has to be stopped
        // afterwards.
        ErrorHandler.handleError(activity, error);
        // A null list keeps the old addresses and stops the refresh.
        activity.showAddresses(null);
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        // Parsing is lenient. Whatever comes back, including null, goes to showAddresses, which
        // ignores null or empty results.
        AddressPaymentList addressesList = JsonHelper
                .fromJsonLenient(content, AddressPaymentList.class);
        activity.showAddresses(addressesList);
    }
}
