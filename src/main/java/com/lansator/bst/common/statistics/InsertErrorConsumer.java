/*
 * Error handler for an asynchronous statistics insert: it only logs the throwable under
 * StatisticsManager's tag, so a failed insert is dropped without retry or rethrow.
 */
package com.lansator.bst.common.statistics;

import com.lansator.sportsapp.core.AppLog;

import io.reactivex.functions.Consumer;

class InsertErrorConsumer implements Consumer<Throwable> {

    final StatisticsManager owner;

    InsertErrorConsumer(StatisticsManager owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        AppLog.logInfo(StatisticsManager.TAG, throwable + " insert statistic error");
    }
}
