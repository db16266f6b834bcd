/*
 * Entry point for handicap comparison loads, which wraps each listener in a new callback.
 */
package com.lansator.bst.api.changehandicap;

import android.content.Context;

public class ChangeHandicapLoader {
    private ChangeHandicapApi api = new ChangeHandicapApi();

    public void loadHandicapCompare(Context context,String type,String matchId, ChangeHandicapContract.ResultListener callback) {
        api.loadChangeHandicap(context,type,matchId,new ChangeHandicapCallback(this, context, callback));
    }

    /**
     * Only null counts as invalid; no lifecycle state is checked.
     */
    final boolean isContextValid(Context context) {
        return context != null;
    }
}
