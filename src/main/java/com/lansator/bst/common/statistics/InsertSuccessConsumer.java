/*
 * Success handler for an asynchronous statistics insert, subscribed on the main thread by
 * StatisticsManager.insertEvent; it logs the stored event's type under StatisticsManager's tag and
 * does nothing else.
 */
package com.lansator.bst.common.statistics;

import com.lansator.bst.model.common.StatisticsEventInfo;
import com.lansator.sportsapp.core.AppLog;

import io.reactivex.functions.Consumer;

import io.reactivex.annotations.NonNull;

class InsertSuccessConsumer implements Consumer<StatisticsEventInfo> {

    final StatisticsManager owner;

    InsertSuccessConsumer(StatisticsManager owner) {
        this.owner = owner;
    }

    @Override
    public void accept(@NonNull StatisticsEventInfo eventInfo) {
        AppLog.logInfo(StatisticsManager.TAG, eventInfo.getType() + " insert statistic success");
    }
}
