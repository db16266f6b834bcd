/*
 * Error handler for StatisticsManager.queryEvents: instead of passing the throwable on, it reports
 * an empty list to the listener, so a listener cannot tell a failed query from an empty table.
 * With a null listener nothing happens.
 */
package com.lansator.bst.common.statistics;

import com.lansator.bst.model.common.StatisticsEventInfo;

import io.reactivex.functions.Consumer;

import java.util.Collections;

class QueryErrorConsumer implements Consumer<Throwable> {

    final StatisticsManager owner;
    final StatisticsManager.ResultListener listener;

    QueryErrorConsumer(StatisticsManager owner, StatisticsManager.ResultListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        if (listener != null) {
            listener.onResult(Collections.<StatisticsEventInfo>emptyList());
        }
    }
}
