/*
 * Clears the statistics manager once an upload succeeds.
 */
package com.lansator.api.callback;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.StatusDefaultParser;

/**
 * 数据收集器推送服务器，成功后清空已收集的事件
 */
class StatisticsUploadCallback implements ResultCallback<StatusDefaultParser.StatusResult> {
    final StatisticsListener owner;


    StatisticsUploadCallback(StatisticsListener owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(ApiRequestResponse2<StatusDefaultParser.StatusResult> response) {
        // On an error clearAll is not called, so this callback leaves the manager's events in
        // place.
        if (!response.hasError()) {
            owner.manager.clearAll();
        }
    }
}
