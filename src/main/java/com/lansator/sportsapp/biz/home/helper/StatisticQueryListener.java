/*
 * Second step of uploadStatistics: it receives the locally stored statistic records, turns them
 * into JSON and commits them to the statistics server. The same manager is passed on so a
 * successful upload can clear it.
 */
package com.lansator.sportsapp.biz.home.helper;

import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.statistic.StatisticDataManager;
import com.lansator.statistic.model.OnStatisticQueryListener;
import com.lansator.statistic.model.StatisticDataEntity;

import java.util.List;

class StatisticQueryListener implements OnStatisticQueryListener {
    final HomeGuidePresenter home;
    final StatisticDataManager manager;

    StatisticQueryListener(HomeGuidePresenter presenter, StatisticDataManager manager) {
        home = presenter;
        this.manager = manager;
    }

    @Override
    public void onQueryResult(List<StatisticDataEntity> list) {
        // An empty list sends nothing and clears nothing.
        if (list.size() > 0) {
            String json = JsonHelper.toJson2(list);
            AppLog.logInfo("statistic", "commit:" + json);
            home.statisticApi.commit(json, new StatisticUploadCallback(this));
        }
    }
}
