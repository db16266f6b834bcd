/*
 * Receives the time picker's choice and posts it as a MatchData event on the default EventBus. Any
 * subscriber can then refilter matches without a direct link to the activity.
 */
package com.lansator.bst.biz.homescore;

import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.PopupUtil;
import com.lansator.sportsapp.model.evbus.MatchData;

import org.greenrobot.eventbus.EventBus;

class MatchFilterListener implements PopupUtil.OnTimeSelectListener {
    final HomeScoreActivity activity;

    MatchFilterListener(HomeScoreActivity homeScoreActivity) {
        this.activity = homeScoreActivity;
    }




    @Override
    public void onTimeSelected(int clickIndex, String dateTimeStr, String title) {

        // These three lines only log; they have no effect on the posted event.
        AppLog.logInfo("aaaatype", clickIndex + "");
        AppLog.logInfo("aaaadate", dateTimeStr + "");
        AppLog.logInfo("aaaatime", title + "");

        // The click index, date-time string and title are packed into one event in that order.
        MatchData matchData = new MatchData(clickIndex, dateTimeStr,title);
        EventBus.getDefault().post(matchData);
    }
}
