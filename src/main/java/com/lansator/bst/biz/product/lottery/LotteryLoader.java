/*
 * Starts the two expert-list requests through ExpertTopLoader. Each listener is wrapped in a
 * handler that turns the raw response into a success flag, a message and data before calling back.
 */
package com.lansator.bst.biz.product.lottery;

import android.content.Context;

import com.lansator.bst.api.product.experttop.ExpertTopLoader;

public class LotteryLoader {

    /**
     * load expertlist top
     */
    public void loadExpertListTop(Context context, LotteryCallbacks.ExpertListTopListener listener) {
        ExpertTopLoader.loadExpertTop(context, new ExpertListTopHandler(this, listener));
    }

    /**
     * load expertlist
     */
    public void loadExpertList(Context context, int page, int size, LotteryCallbacks.ExpertListListener listener) {
        ExpertTopLoader.loadExperts(context, page, size, new ExpertListHandler(this, listener));
    }
}
