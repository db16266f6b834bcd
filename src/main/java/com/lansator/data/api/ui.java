package com.lansator.data.api;

import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.financial.GoldFinancial;
import com.lansator.sportsapp.model.product.ProductGroupModel;

/**
 * Listeners that the screens implement to get the results of the requests they make.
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
