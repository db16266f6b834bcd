/*
 * Success handler for StatisticsManager.queryEvents that forwards the loaded rows, at most 100
 * ordered by Id, to the listener on the main thread; a null listener is allowed and the rows are
 * then ignored.
 */
package com.lansator.bst.common.statistics;

import com.lansator.bst.model.common.StatisticsEventInfo;

import io.reactivex.functions.Consumer;

import io.reactivex.annotations.NonNull;

class QueryResultConsumer implements Consumer<java.util.List<StatisticsEventInfo>> {

    final StatisticsManager owner;
    final StatisticsManager.ResultListener listener;

    QueryResultConsumer(StatisticsManager owner, StatisticsManager.ResultListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void accept(@NonNull java.util.List<StatisticsEventInfo> eventInfos) {
        if (listener != null) {
            listener.onResult(eventInfos);
        }
    }
}
