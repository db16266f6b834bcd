/*
 * Receives collected statistics events from a StatisticsManager, serializes them with JsonHelper
 * and uploads them through AdvertiseApi. The upload callback clears the manager once the upload
 * succeeds.
 */
package com.lansator.api.callback;

import android.content.Context;

import com.lansator.bst.api.advertise.AdvertiseApi;
import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.bst.model.common.StatisticsEventInfo;
import com.lansator.sportsapp.core.JsonHelper;

import java.util.List;

/**
 * 统计接口
 */
class StatisticsListener implements StatisticsManager.ResultListener {
    final AccountApi owner;
    final Context context;
    final StatisticsManager manager;

    StatisticsListener(AccountApi owner, Context context, StatisticsManager manager) {
        this.owner = owner;
        this.context = context;
        this.manager = manager;
    }

    @Override
    public void onResult(List<StatisticsEventInfo> events) {
        // An empty list sends nothing, so neither an upload nor a clear happens.
        if (events.size() > 0) {
            String json = JsonHelper.toJson2(events);
            // This listener is handed to the upload callback, which reaches the manager through
            // it.
            AdvertiseApi.uploadStatistics(context, json, new StatisticsUploadCallback(this));
        }
    }
}
