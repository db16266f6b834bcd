/*
 * Logs a failed asynchronous statistic insert through the manager, which prints only when debug
 * logging is on.
 */
package com.lansator.statistic;

/**
 * 插入 数据 错误回调
 */
class InsertErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
    final StatisticDataManager manager;

    InsertErrorConsumer(StatisticDataManager manager) {
        this.manager = manager;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        manager.log(throwable + " insert statistic error");
    }
}
