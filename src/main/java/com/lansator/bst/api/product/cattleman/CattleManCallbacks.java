/*
 * Holds the listener interface through which CattleManPresenter reports a success flag and the
 * loaded CattleManModel.
 */
package com.lansator.bst.api.product.cattleman;

import com.lansator.sportsapp.model.CattleManModel;

public interface CattleManCallbacks {

    interface CattleManResultListener {
        void onResult(boolean success, CattleManModel model);
    }

}
