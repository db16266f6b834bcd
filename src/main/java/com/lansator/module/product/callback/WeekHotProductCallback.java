package com.lansator.module.product.callback;

import com.lansator.sportsapp.model.financial.WeekHotProductResult;

/**
 * Gets the result of a request of the app.
 */
public interface WeekHotProductCallback {
    void onProductsLoaded(int code, WeekHotProductResult model);
}
