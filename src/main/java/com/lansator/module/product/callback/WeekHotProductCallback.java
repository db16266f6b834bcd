package com.lansator.module.product.callback;

import com.lansator.sportsapp.model.financial.WeekHotProductResult;

/**
 * Gets the result of a request: the int is 200 on success, 400 when the server refuses and 404
 * when the request fails.
 */
public interface WeekHotProductCallback {
    void onProductsLoaded(int code, WeekHotProductResult model);
}
