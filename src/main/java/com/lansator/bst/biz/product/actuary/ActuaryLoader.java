/*
 * Starts the actuarial history request and wraps the listener in ActuaryResponseCallback, which
 * turns the raw response into the listener's success flag, message and model.
 */
package com.lansator.bst.biz.product.actuary;

import android.content.Context;

import com.lansator.bst.api.product.actuary.ActuaryNewHistoryLoader;

/**
 * 精算分析的最新历史加载
 */
public class ActuaryLoader {

    public void loadActuaryData(Context context, ActuaryContract.ActuaryLoadListener listener) {
        ActuaryNewHistoryLoader.loadActuaryNewHistory(context, new ActuaryResponseCallback(this,listener));
    }
}
