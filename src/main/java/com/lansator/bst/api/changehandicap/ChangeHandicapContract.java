/*
 * Callback shape for handicap comparison results: a success flag plus the parsed data.
 */
package com.lansator.bst.api.changehandicap;

import com.lansator.sportsapp.model.dataActuary.ChangeHandicapCompare;

public interface ChangeHandicapContract {
    interface ResultListener {
        void onResult(boolean isSuccess,ChangeHandicapCompare result);
    }
}
