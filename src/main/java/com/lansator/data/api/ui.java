package com.lansator.data.api;

import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.financial.GoldFinancial;
import com.lansator.sportsapp.model.product.ProductGroupModel;

/**
 * Listeners that the screens implement to get the results of their requests: the int is 200 on
 * success, 400 when the server refuses (the model is still handed on) and 404 when the request
 * fails.
 */
public interface ui {
    interface GoldFinancialCallback {
        void onGoldFinancialLoaded(int statusCode, GoldFinancial model);
    }

    interface GroupStateCallback {
        void onGroupStateResult(int statusCode, boolean success, ABaseModel model);
    }

    interface ProductGroupCallback {
        void onProductGroupLoaded(int statusCode, ProductGroupModel model);
    }
}
