/*
 * Callback contract through which a load reports success, an error message and the loaded model.
 */
package com.lansator.bst.biz.product.actuary;

import com.lansator.bst.model.product.ActuaryNewHistoryModle;

public interface ActuaryContract {
    interface ActuaryLoadListener {
        void onActuaryLoaded(boolean success, String errorMessage, ActuaryNewHistoryModle newHistoryModle);
    }
}
