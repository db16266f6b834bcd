/*
 * Records a user-behaviour event locally. The shorter overloads fill the content id and amount
 * with empty strings. The full overload stamps the app version, channel, device serial, current
 * user and submit time, then inserts the entity through StatisticDataManager.
 */
package com.lansator.bst.common;

import com.lansator.util.AppUtil;
import android.content.Context;

import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.service.UserService;
import com.lansator.statistic.StatisticDataManager;
import com.lansator.statistic.model.StatisticDataEntity;

public class StatisticHelper {

    /**
     * 用户行为统计
     */
    public static void sendStatistic(Context context, String pointId) {
        sendStatistic(context, pointId, "");
    }

    /**
     * 用户行为统计
     */
    public static void sendStatistic(Context context, String pointId, String contentId) {
        sendStatistic(context, pointId, contentId, "");
    }

    /**
     * 用户行为统计
     */
    public static void sendStatistic(Context context, String pointId, String contentId, String amount) {
        // Seconds, not milliseconds: 5,999 ms since the epoch gives 5, which is stored as the
        // string "5".
        long time = System.currentTimeMillis() / 1000;
        User user = UserService.getInstance().getUser(context);

        StatisticDataEntity dataEntity = new StatisticDataEntity();
        dataEntity.setVersion(AppUtil.getVersionName(context));
        dataEntity.setChannel(com.umeng.analytics.AnalyticsConfig.getChannel(context));
        dataEntity.setPointId(pointId);
        dataEntity.setContentId(contentId);
        dataEntity.setSubmitTime(String.valueOf(time));
        dataEntity.setAmount(amount);
        dataEntity.setDeviceSn(LoginChecker.getDeviceSn(context));
        dataEntity.setUserId(user.getUserId());

        // A new manager is created for each event rather than being kept between calls.
        StatisticDataManager dataManager = new StatisticDataManager(context);
        dataManager.insert(dataEntity);
    }
}
