/*
 * Handles a failed statistic query by giving the listener an empty list, so callers get the same
 * callback as for a query that found no rows.
 */
package com.lansator.statistic;

import com.lansator.statistic.model.OnStatisticQueryListener;

import java.util.Collections;

/**
 * 统计数据 查询回调  错误
 */
class QueryErrorConsumer implements io.reactivex.functions.Consumer<Throwable>{

    final StatisticDataManager manager;
    final OnStatisticQueryListener listener;

    QueryErrorConsumer(StatisticDataManager manager, OnStatisticQueryListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // With no listener the failure is dropped without any logging.
        if (listener != null){
            listener.onQueryResult(Collections.emptyList());
        }
    }
}
