/*
 * Passes the entities loaded by a statistic query to the caller's listener. The manager observes
 * the query on the main thread, so this runs there.
 */
package com.lansator.statistic;

import com.lansator.statistic.model.OnStatisticQueryListener;
import com.lansator.statistic.model.StatisticDataEntity;

import io.reactivex.annotations.NonNull;

import java.util.List;

/**
 * 统计数据 查询回调  成功
 */
class QueryResultConsumer implements io.reactivex.functions.Consumer<List<StatisticDataEntity>> {

    final StatisticDataManager manager;
    final OnStatisticQueryListener listener;

    QueryResultConsumer(StatisticDataManager manager, OnStatisticQueryListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void accept(@NonNull List<StatisticDataEntity> list) {

        // A null listener lets a query run with its result ignored.
        if (listener != null){
            listener.onQueryResult(list);
        }
    }

}
