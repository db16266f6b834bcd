/*
 * Receives the entity emitted by a successful asynchronous insert and logs its toString through
 * the manager, which writes only when the manager's debug flag is set.
 */
package com.lansator.statistic;

import com.lansator.statistic.model.StatisticDataEntity;

import io.reactivex.annotations.NonNull;

/**
 * 插入数据 结果回调 成功
 */
class InsertSuccessConsumer implements io.reactivex.functions.Consumer<StatisticDataEntity> {

    final StatisticDataManager manager;

    InsertSuccessConsumer(StatisticDataManager manager) {
        this.manager = manager;
    }

    @Override
    public void accept(@NonNull StatisticDataEntity s) {
        manager.log(" insert statistic success ："+ s.toString());
    }

}
